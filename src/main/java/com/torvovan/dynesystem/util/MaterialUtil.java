package com.torvovan.dynesystem.util;

import org.bukkit.Material;

public class MaterialUtil {
	
	// The material of that name, ignoring case, or null
	public final static Material getMaterial(String name) {
		for (Material material : Material.values()) {
			if (material.name().equalsIgnoreCase(name)) {
				return material;
			}
		}
		return null;
	}
}
