// Stand-in for the Bukkit API's YamlConfiguration (host code, not part of the plug-in): hands on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml() {
		final DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		options.setIndent(2);
		options.setWidth(1000);
		return new Yaml(options);
	}

	@Override
	public String saveToString() {
		return getKeys(false).isEmpty() ? "" : yaml().dump(toYaml(this));
	}

	@Override
	public void loadFromString(String contents) {
		for (String key : getKeys(false)) {
			set(key, null);
		}
		// Top-level YAML that is not a map is ignored here and leaves the configuration empty, and
		// a syntax error escapes as SnakeYAML's unchecked exception; Bukkit's loadFromString
		// throws InvalidConfigurationException in both cases.
		final Object data = yaml().load(contents);
		if (data instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
				set(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
			}
		}
	}

	// A missing or broken file gives an empty configuration
	public static YamlConfiguration loadConfiguration(File file) {
		final YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.loadFromString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
			} catch (Exception e) {
				logger().log(Level.SEVERE, "Cannot load " + file, e);
			}
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		final YamlConfiguration config = new YamlConfiguration();
		final StringBuilder text = new StringBuilder();
		try (BufferedReader in = new BufferedReader(reader)) {
			for (String line; (line = in.readLine()) != null;) {
				text.append(line).append('\n');
			}
			config.loadFromString(text.toString());
		} catch (IOException | RuntimeException e) {
			logger().log(Level.SEVERE, "Cannot load configuration from stream", e);
		}
		return config;
	}

	private static Logger logger() {
		return Bukkit.getServer() != null ? Bukkit.getLogger() : Logger.getGlobal();
	}

	// Maps become sections, or the object they were serialized from when they name its type
	@SuppressWarnings("unchecked")
	private static Object fromYaml(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		final Map<?, ?> map = (Map<?, ?>) value;
		if (map.containsKey(ConfigurationSerialization.SERIALIZED_TYPE_KEY)) {
			return ConfigurationSerialization.deserializeObject((Map<String, ?>) map);
		}
		final MemorySection section = new MemorySection();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			section.set(String.valueOf(entry.getKey()), fromYaml(entry.getValue()));
		}
		return section;
	}

	private static Object toYaml(Object value) {
		// A serialized object is written with its type, as fromYaml needs it
		if (value instanceof ConfigurationSerializable) {
			final Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put(ConfigurationSerialization.SERIALIZED_TYPE_KEY, ConfigurationSerialization.getAlias(((ConfigurationSerializable) value).getClass()));
			map.putAll(((ConfigurationSerializable) value).serialize());
			value = map;
		}
		if (value instanceof ConfigurationSection) {
			final Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (String key : ((ConfigurationSection) value).getKeys(false)) {
				map.put(key, toYaml(((ConfigurationSection) value).get(key)));
			}
			return map;
		}
		if (value instanceof Map) {
			final Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				map.put(String.valueOf(entry.getKey()), toYaml(entry.getValue()));
			}
			return map;
		}
		if (value instanceof List) {
			final List<Object> list = new ArrayList<Object>();
			for (Object item : (List<?>) value) {
				list.add(toYaml(item));
			}
			return list;
		}
		return value;
	}
}
