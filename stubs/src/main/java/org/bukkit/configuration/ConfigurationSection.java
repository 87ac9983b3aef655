// Stand-in for the Bukkit API's ConfigurationSection (host code, not part of the plug-in).
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

// Paths name nested sections with dots: "a.b" is key b of section a
public interface ConfigurationSection {

	Set<String> getKeys(boolean deep);

	boolean contains(String path);

	Object get(String path);

	void set(String path, Object value);

	boolean isString(String path);

	boolean isList(String path);

	boolean isConfigurationSection(String path);

	boolean isItemStack(String path);

	String getString(String path);

	List<String> getStringList(String path);

	boolean getBoolean(String path);

	double getDouble(String path);

	int getInt(String path);

	ConfigurationSection getConfigurationSection(String path);

	ItemStack getItemStack(String path);
}
