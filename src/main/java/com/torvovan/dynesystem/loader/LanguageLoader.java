package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.manager.registry.TextRegistry;
import com.torvovan.dynesystem.util.FileUtil;
import com.torvovan.dynesystem.util.TextUtil;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public class LanguageLoader {

	private static final String path = TextUtil.getText("Path_Language");
	
	// Setup
	public static final void setup() {
		
		final File file = FileUtil.getFile(path);
		
		if (!file.exists()) {
		
			FileUtil.saveResource(path);
		}
		
		// First pass reads the bundled resource, second pass the file on disk, whose values override the first
		for (int i = 0; i < 2; i ++) {
			
			final FileConfiguration config = (i == 0) ? FileUtil.loadResourceConfiguration(path) : FileUtil.loadConfiguration(file);
			
			for (String key : config.getKeys(false)) {
				
				TextRegistry.getTexts().put(key, config.getString(key));
			}
		}
	}
}
