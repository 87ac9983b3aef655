// Stand-in for the Bukkit API's ConfigurationSerializable (host code, not part of the plug-in).
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {

	// The values, without the type's name: writers add it under "==" from ConfigurationSerialization.getAlias
	Map<String, Object> serialize();
}
