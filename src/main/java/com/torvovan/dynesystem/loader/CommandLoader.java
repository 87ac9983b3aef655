/*
 * Reads the bundled command resource named by the Path_Command text and fills the shared
 * CommandRegistry map with one string list for each top-level key.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.manager.registry.CommandRegistry;
import com.torvovan.dynesystem.util.FileUtil;
import com.torvovan.dynesystem.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class CommandLoader {

	/**
	 * Looked up once when the class initializes, so the path stays whatever TextUtil returned at
	 * that moment.
	 */
	private static final String path = TextUtil.getText("Path_Command");
	
	// Setup
	public static final void setup() {
		
		final FileConfiguration resourceFileConfiguration = FileUtil.loadResourceConfiguration(path);
		
		for (String key : resourceFileConfiguration.getKeys(false)) {
			
			// A single string is wrapped in a one-element list, e.g. 'say hi' becomes ['say hi'],
			// so every map value has the same shape. Keys holding neither a string nor a list are
			// skipped.
			if (resourceFileConfiguration.isString(key)) {
				
				final List<String> list = new ArrayList<String>();
				
				list.add(resourceFileConfiguration.getString(key));
				
				CommandRegistry.getCommandMap().put(key, list);
				
			} else if (resourceFileConfiguration.isList(key)) {
				
				CommandRegistry.getCommandMap().put(key, resourceFileConfiguration.getStringList(key));
			}
		}
	}
}
