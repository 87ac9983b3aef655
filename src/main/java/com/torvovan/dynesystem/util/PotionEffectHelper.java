package com.torvovan.dynesystem.util;

import org.bukkit.potion.PotionEffectType;

public class PotionEffectHelper {
	
	// Resolves a potion effect type either by numeric id or by name
	@SuppressWarnings("deprecation")
	public final static PotionEffectType getPotionEffect(String source) {
		 
		if (NumberUtil.isNumber(source)) {
			 
			int id = Integer.valueOf(source);
			
			return PotionEffectType.getById(id);
		} else {

			// Names are upper-cased before lookup, so "speed" and "SPEED" resolve to the same
			// effect type.
			return PotionEffectType.getByName(
					source.toUpperCase());
		}
	}
}
