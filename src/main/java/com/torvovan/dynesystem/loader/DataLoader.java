/*
 * Copies every top-level key of the bundled data.yml resource into the AliasRegistry map as
 * key-to-string pairs.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.manager.registry.AliasRegistry;
import com.torvovan.dynesystem.util.FileUtil;

import org.bukkit.configuration.file.FileConfiguration;

public class DataLoader {

	private static final String path = "data.yml";
	
	// Setup
	public static final void setup() {
		
		final FileConfiguration resourceFileConfiguration = FileUtil.loadResourceConfiguration(path);
		
		for (String key : resourceFileConfiguration.getKeys(false)) {
			
			// An existing alias with the same key is replaced, and a non-string value such as 5 is
			// stored as its string form "5".
			AliasRegistry.getAliases().put(key, resourceFileConfiguration.getString(key));
		}
	}
}
