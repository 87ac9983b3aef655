/*
 * Maps plugin names to a DependencyType. Each has helper checks one fixed plugin name by a
 * case-insensitive scan of the keys.
 */
package com.torvovan.dynesystem.manager.registry;

import com.torvovan.dynesystem.type.DependencyType;

import java.util.HashMap;

public class PluginRegistry {
	
	private final static HashMap<String, DependencyType> plugins = new HashMap<String, DependencyType>();
	
	public final static HashMap<String, DependencyType> getPlugins() {
		return plugins;
	}
	
	public final static boolean hasPlaceholderApi() {
		return isPluginLoaded("PlaceholderAPI");
	}
	public final static boolean hasMvdwPlaceholderApi() {
		return isPluginLoaded("MVdWPlaceholderAPI");
	}
	public final static boolean hasVault() {
		return isPluginLoaded("Vault");
	}
	public final static boolean hasHolographicDisplays() {
		return isPluginLoaded("HolographicDisplays");
	}
	public final static boolean hasCitizens() {
		return isPluginLoaded("Citizens");
	}
	public final static boolean hasMcMMO() {
		return isPluginLoaded("mcMMO");
	}
	public final static boolean hasJobsReborn() {
		return isPluginLoaded("JobsReborn");
	}
	
	/**
	 * False both when no key matches and when the matching key maps to null.
	 */
	public final static boolean isPluginLoaded(String name) {
		DependencyType dependencyType = findPlugin(name);
		return dependencyType != null ? true : false;
	}
	
	/**
	 * Find plugin with name
	 * @param name
	 * @return DependencyType
	 */
	public final static DependencyType findPlugin(String name) {
		// Example: a stored key "placeholderapi" satisfies hasPlaceholderApi. If two keys differ
		// only in case, the first met in HashMap order is used.
		for (String pluginName : getPlugins().keySet()) {
			if (pluginName.equalsIgnoreCase(name)) {
				return getPlugins().get(pluginName);
			}
		}
		return null;
	}
	
	/**
	 * Unlike findPlugin, removal uses the exact key, so removePlugin("vault") leaves a "Vault"
	 * entry in place.
	 */
	public final static void removePlugin(String name) {
		getPlugins().remove(name);
	}
}
