// Stand-in for the Bukkit API's PluginDescriptionFile (host code, not part of the plug-in): what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {

	private final Map<?, ?> map;

	public PluginDescriptionFile(InputStream stream) {
		// Input that is not a YAML map gives an empty description here, and no key is checked,
		// unlike Bukkit, which throws InvalidDescriptionException when name, version or main is
		// missing.
		final Object data = new Yaml().load(stream);
		this.map = data instanceof Map ? (Map<?, ?>) data : new HashMap<String, Object>();
	}

	public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
		final Map<String, Object> values = new HashMap<String, Object>();
		values.put("name", pluginName);
		values.put("version", pluginVersion);
		values.put("main", mainClass);
		this.map = values;
	}

	private String text(String key) {
		return map.get(key) == null ? null : String.valueOf(map.get(key));
	}

	// A list, or one value as a list of one
	private List<String> list(String key) {
		final List<String> list = new ArrayList<String>();
		final Object value = map.get(key);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		} else if (value != null) {
			list.add(String.valueOf(value));
		}
		return list;
	}

	public String getName() {
		return text("name");
	}

	public String getVersion() {
		return text("version");
	}

	public String getFullName() {
		return getName() + " v" + getVersion();
	}

	public String getMain() {
		return text("main");
	}

	public String getWebsite() {
		return text("website");
	}

	// "author" first, then "authors"
	public List<String> getAuthors() {
		final List<String> authors = list("author");
		authors.addAll(list("authors"));
		return authors;
	}

	public List<String> getDepend() {
		return list("depend");
	}

	public List<String> getSoftDepend() {
		return list("softdepend");
	}

	// Each command's settings (aliases, usage, permission, ...) by its name
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		final Map<String, Map<String, Object>> commands = new LinkedHashMap<String, Map<String, Object>>();
		if (map.get("commands") instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) map.get("commands")).entrySet()) {
				commands.put(String.valueOf(entry.getKey()), entry.getValue() instanceof Map ? (Map<String, Object>) entry.getValue() : new HashMap<String, Object>());
			}
		}
		return commands;
	}
}
