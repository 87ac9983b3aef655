// Stand-in for the Bukkit API's Metadatable (host code, not part of the plug-in).
package org.bukkit.metadata;

import java.util.List;

import org.bukkit.plugin.Plugin;

// Values kept under a key, one per owning plug-in
public interface Metadatable {

	void setMetadata(String metadataKey, MetadataValue newMetadataValue);

	List<MetadataValue> getMetadata(String metadataKey);

	boolean hasMetadata(String metadataKey);

	void removeMetadata(String metadataKey, Plugin owningPlugin);
}
