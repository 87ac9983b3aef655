/*
 * Converts an ItemStack to and from a map of nested maps, keeping the stack and its meta as
 * separate entries; deserialize rebuilds the stack first and then applies the meta.
 */
package com.torvovan.dynesystem.util;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStackSerializer {
	
	/**
	 * The output always holds Serialized_ItemStack, and holds Serialized_ItemMeta (with its
	 * serialized type, which deserializeObject needs) only when the item has meta. deserialize
	 * reads these same keys.
	 */
	public final static HashMap<String, Map<String, Object>> serialize(ItemStack item) {
		
		HashMap<String, Map<String, Object>> map = new HashMap<String, Map<String, Object>>();

		Map<String, Object> serializedItemStack = item.serialize();
		map.put("Serialized_ItemStack", serializedItemStack);
		
		
		if (item.hasItemMeta()) {
			ItemMeta meta = item.getItemMeta();
			// The meta's serialized map is copied into a new HashMap so the type key can be added
			// without touching the map that meta.serialize returned.
			Map<String, Object> serializedItemMeta = new HashMap<String, Object>(meta.serialize());
			serializedItemMeta.put(ConfigurationSerialization.SERIALIZED_TYPE_KEY, ConfigurationSerialization.getAlias(meta.getClass()));
			
			map.put("Serialized_ItemMeta", serializedItemMeta);
		}

		return map;
	}
	
	public final static ItemStack deserialize(HashMap<String, Map<String, Object>> map) {
		// Without the stack entry there is nothing to rebuild, so null is returned.
		if (map.containsKey("Serialized_ItemStack")) {
			
			ItemStack item = ItemStack.deserialize(map.get("Serialized_ItemStack"));
			
			if (map.containsKey("Serialized_ItemMeta")) {
				ItemMeta meta = (ItemMeta) ConfigurationSerialization.deserializeObject(map.get("Serialized_ItemMeta")); //Deserializing ItemMeta
				
				// Meta is set after the stack is rebuilt, replacing whatever meta
				// ItemStack.deserialize produced.
				item.setItemMeta(meta);
			}
			
			return item;
		}
		
		return null;
	}
}
