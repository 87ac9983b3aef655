package com.torvovan.dynesystem.util;

import org.bukkit.potion.PotionEffectType;

public class PotionEffectHelper {
	
	// Resolves a potion effect type either by numeric id or by name
	public final static PotionEffectType getPotionEffect(String source) {
		 
		if (NumberUtil.isNumber(source)) {
			 
			int id = Integer.valueOf(source);
			
			@SuppressWarnings("deprecation")
			PotionEffectType potion = PotionEffectType.getById(id);

			return potion;
		} else {

			// Names are upper-cased before lookup, so "speed" and "SPEED" resolve to the same
			// effect type.
			PotionEffectType potion = PotionEffectType.getByName(
					source.toUpperCase());

			return potion;
		}
	}
}
