// Stand-in for the Bukkit API's ConfigurationSerialization (host code, not part of the plug-in).
package org.bukkit.configuration.serialization;

import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfigurationSerialization {

	public static final String SERIALIZED_TYPE_KEY = "==";

	// The name a class's objects are written under: ItemMeta for every kind of meta, else the class name
	public static String getAlias(Class<? extends ConfigurationSerializable> clazz) {
		return ItemMeta.class.isAssignableFrom(clazz) ? "ItemMeta" : clazz.getName();
	}

	// Builds the object whose type the "==" value names
	@SuppressWarnings("unchecked")
	public static ConfigurationSerializable deserializeObject(Map<String, ?> args) {
		final Object type = args.get(SERIALIZED_TYPE_KEY);
		if ("ItemStack".equals(type) || "org.bukkit.inventory.ItemStack".equals(type)) {
			return ItemStack.deserialize((Map<String, Object>) args);
		}
		if ("ItemMeta".equals(type)) {
			return ItemMeta.deserialize(args);
		}
		throw new IllegalArgumentException("Unknown serialized type " + type);
	}
}
