// Stand-in for the Bukkit API's MetadataValue (host code, not part of the plug-in).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {

	Object value();

	boolean asBoolean();

	long asLong();

	Plugin getOwningPlugin();
}
