/*
 * Looks up the direct children of a configuration section by key, ignoring case; getKeys(false)
 * does not descend into nested sections. When two keys differ only in case, the first in iteration
 * order wins.
 */
package com.torvovan.dynesystem.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

public class ConfigSectionUtil {
	
	public static final ItemStack getItemStack(ConfigurationSection section, String id) {
		for (String key : section.getKeys(false)) {
			// A matching key whose value is not an ItemStack is skipped, and null is returned when
			// nothing fits.
			if (key.equalsIgnoreCase(id) && section.isItemStack(key)) {
				return section.getItemStack(key);
			}
		}
		return null;
	}
	
	public static final List<String> getStringList(ConfigurationSection section, String id) {
		for (String key : section.getKeys(false)) {
			if (key.equalsIgnoreCase(id) && section.isList(key)) {
				return section.getStringList(key);
			}
		}
		// A missing key, or one that does not hold a list, gives a new empty list rather than
		// null.
		return new ArrayList<String>();
	}
	
	public static final boolean containsKeyIgnoreCase(ConfigurationSection section, String id) {
		for (String key : section.getKeys(false)) {
			if (key.equalsIgnoreCase(id)) {
				return true;
			}
		}
		return false;
	}
	
}
