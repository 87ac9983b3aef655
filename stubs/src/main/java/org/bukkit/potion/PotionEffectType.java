// Stand-in for the Bukkit API's PotionEffectType (host code, not part of the plug-in): the 1.12 effects by id and name.
package org.bukkit.potion;

/**
 * Unlike Bukkit, this stub has no public constants such as SPEED; types come only from getById and
 * getByName.
 */
public class PotionEffectType {

	private static final String[] NAMES = {"SPEED", "SLOW", "FAST_DIGGING", "SLOW_DIGGING", "INCREASE_DAMAGE", "HEAL", "HARM",
			"JUMP", "CONFUSION", "REGENERATION", "DAMAGE_RESISTANCE", "FIRE_RESISTANCE", "WATER_BREATHING", "INVISIBILITY",
			"BLINDNESS", "NIGHT_VISION", "HUNGER", "WEAKNESS", "POISON", "WITHER", "HEALTH_BOOST", "ABSORPTION", "SATURATION",
			"GLOWING", "LEVITATION", "LUCK", "UNLUCK"};
	private static final PotionEffectType[] TYPES = new PotionEffectType[NAMES.length];

	static {
		for (int i = 0; i < NAMES.length; i++) {
			TYPES[i] = new PotionEffectType(NAMES[i]);
		}
	}

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public static PotionEffectType getById(int id) {
		return id >= 1 && id <= TYPES.length ? TYPES[id - 1] : null;
	}

	public static PotionEffectType getByName(String name) {
		for (PotionEffectType type : TYPES) {
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
