package com.torvovan.dynesystem.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileUtil {
	
	// A file in the plug-in's data folder
	public final static File getFile(String path) {
		return new File(PluginUtil.getPlugin().getDataFolder(), path);
	}
	
	// Copies the file of that name from the jar, keeping one that exists
	public final static void saveResource(String path) {
		PluginUtil.getPlugin().saveResource(path, false);
	}
	
	// An empty file in the data folder
	public final static void createFile(String path) {
		final File file = getFile(path);
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch (IOException e) {
			MessageSender.sendMessage("&cCould not create " + file.getPath() + ": " + e.getMessage());
		}
	}
	
	// A configuration read from the jar
	public final static FileConfiguration loadResourceConfiguration(String path) {
		final InputStream stream = PluginUtil.getPlugin().getResource(path);
		return stream != null ? YamlConfiguration.loadConfiguration(new InputStreamReader(stream, StandardCharsets.UTF_8)) : new YamlConfiguration();
	}
	
	public final static FileConfiguration loadConfiguration(File file) {
		return YamlConfiguration.loadConfiguration(file);
	}
	
	public final static FileConfiguration getFileConfiguration(File file) {
		return loadConfiguration(file);
	}
	
	// Writes the list under the path of the data folder's file
	public final static void saveStringList(String fileName, String path, List<String> list) {
		final File file = getFile(fileName);
		final FileConfiguration config = loadConfiguration(file);
		config.set(path, list);
		try {
			config.save(file);
		} catch (IOException e) {
			MessageSender.sendMessage("&cCould not save " + file.getPath() + ": " + e.getMessage());
		}
	}
	
	public final static URL toUrl(String link) throws MalformedURLException {
		return new URL(link);
	}
	
	public final static InputStream openStream(URL url) throws IOException {
		return url.openStream();
	}
}
