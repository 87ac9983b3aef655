// Stand-in for the Bukkit API's Material (host code, not part of the plug-in): the materials named in the code.
package org.bukkit;

public enum Material {
	AIR, BOW, COMMAND, NETHER_STAR, SKULL_ITEM, STAINED_GLASS_PANE, WRITTEN_BOOK;

	// The material of exactly that name, or null
	public static Material getMaterial(String name) {
		try {
			return valueOf(name);
		} catch (IllegalArgumentException | NullPointerException e) {
			return null;
		}
	}
}
