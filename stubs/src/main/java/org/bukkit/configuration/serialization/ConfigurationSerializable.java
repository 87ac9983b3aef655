// Stand-in for the Bukkit API's ConfigurationSerializable (host code, not part of the plug-in).
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {

	// The values, with the type's name under "=="
	Map<String, Object> serialize();
}
