// Stand-in for the Bukkit API's MemorySection (host code, not part of the plug-in).
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

// The values of one section, in the order they were set
public class MemorySection implements ConfigurationSection {

	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	@Override
	public Set<String> getKeys(boolean deep) {
		final Set<String> keys = new LinkedHashSet<String>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof ConfigurationSection) {
				for (String key : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + key);
				}
			}
		}
		return keys;
	}

	@Override
	public boolean contains(String path) {
		return get(path) != null;
	}

	@Override
	public Object get(String path) {
		// Paths are looked up only in this map, with no fallback to default values as Bukkit's
		// sections have, so a path never set gives null.
		final int dot = path.indexOf('.');
		if (dot < 0) {
			return map.get(path);
		}
		final Object section = map.get(path.substring(0, dot));
		return section instanceof ConfigurationSection ? ((ConfigurationSection) section).get(path.substring(dot + 1)) : null;
	}

	// A null value removes the path; missing sections on the way are created
	@Override
	public void set(String path, Object value) {
		final int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else {
				map.put(path, value);
			}
			return;
		}
		Object section = map.get(path.substring(0, dot));
		if (!(section instanceof ConfigurationSection)) {
			if (value == null) {
				return;
			}
			section = new MemorySection();
			map.put(path.substring(0, dot), section);
		}
		((ConfigurationSection) section).set(path.substring(dot + 1), value);
	}

	@Override
	public boolean isString(String path) {
		return get(path) instanceof String;
	}

	@Override
	public boolean isList(String path) {
		return get(path) instanceof List;
	}

	@Override
	public boolean isConfigurationSection(String path) {
		return get(path) instanceof ConfigurationSection;
	}

	@Override
	public boolean isItemStack(String path) {
		return get(path) instanceof ItemStack;
	}

	@Override
	public String getString(String path) {
		final Object value = get(path);
		return value != null ? value.toString() : null;
	}

	// The list's strings and plain values as text; empty when there is no list
	@Override
	public List<String> getStringList(String path) {
		final List<String> list = new ArrayList<String>();
		final Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				if (item instanceof String || item instanceof Number || item instanceof Boolean || item instanceof Character) {
					list.add(String.valueOf(item));
				}
			}
		}
		return list;
	}

	@Override
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	@Override
	public double getDouble(String path) {
		final Object value = get(path);
		try {
			// A numeric string such as "2.5" gives 2.5 here, and through getInt "7" gives 7, where
			// Bukkit returns 0 for any value that is not a Number.
			return value instanceof Number ? ((Number) value).doubleValue() : value instanceof String ? Double.parseDouble((String) value) : 0;
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public int getInt(String path) {
		return (int) getDouble(path);
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		final Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	@Override
	public ItemStack getItemStack(String path) {
		final Object value = get(path);
		return value instanceof ItemStack ? (ItemStack) value : null;
	}
}
