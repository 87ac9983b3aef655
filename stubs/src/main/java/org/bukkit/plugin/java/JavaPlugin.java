// Stand-in for the Bukkit API's JavaPlugin (host code, not part of the plug-in).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

// Data folder: plugins/NAME in the server's folder; resources come from the plug-in's class path
public abstract class JavaPlugin implements Plugin {

	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private Logger logger;

	// The description is the plugin.yml beside the class, as a server's plug-in loader reads it
	public JavaPlugin() {
		try (InputStream stream = getResource("plugin.yml")) {
			if (stream == null) {
				throw new IllegalStateException("No plugin.yml on the class path of " + getClass().getName());
			}
			init(new PluginDescriptionFile(stream));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	protected JavaPlugin(PluginDescriptionFile description) {
		init(description);
	}

	private void init(PluginDescriptionFile description) {
		this.description = description;
		this.dataFolder = new File(new File(Bukkit.getWorldContainer(), "plugins"), description.getName());
	}

	@Override
	public final File getDataFolder() {
		return dataFolder;
	}

	@Override
	public final PluginDescriptionFile getDescription() {
		return description;
	}

	@Override
	public final String getName() {
		return description.getName();
	}

	@Override
	public final Server getServer() {
		return Bukkit.getServer();
	}

	@Override
	public final boolean isEnabled() {
		return getServer().getPluginManager().isPluginEnabled(this);
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	// config.yml of the data folder, read at the first call and on reloadConfig
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	@Override
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
	}

	@Override
	public void saveDefaultConfig() {
		if (!new File(dataFolder, "config.yml").exists()) {
			saveResource("config.yml", false);
		}
	}

	// Copies the resource into the data folder; an existing file stays unless replace
	@Override
	public void saveResource(String resourcePath, boolean replace) {
		final File file = new File(dataFolder, resourcePath);
		try (InputStream stream = getResource(resourcePath)) {
			if (stream == null) {
				throw new IllegalArgumentException("No resource " + resourcePath + " in " + getName());
			}
			if (replace || !file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(stream, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save " + file, e);
		}
	}

	@Override
	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	// A command of this plug-in's plugin.yml, by name or alias
	public PluginCommand getCommand(String name) {
		final PluginCommand command = getServer().getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	// Logs through the server's logger, each message headed [NAME]
	@Override
	public Logger getLogger() {
		if (logger == null) {
			final String prefix = "[" + getName() + "] ";
			logger = new Logger(getName(), null) {
				@Override
				public void log(LogRecord record) {
					record.setMessage(prefix + record.getMessage());
					super.log(record);
				}
			};
			logger.setParent(getServer().getLogger());
		}
		return logger;
	}
}
