// Stand-in for the Bukkit API's Enchantment (host code, not part of the plug-in): the enchantments named in the code.
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment("DURABILITY");

	private final String name;

	private Enchantment(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static Enchantment[] values() {
		return new Enchantment[] {DURABILITY};
	}

	public static Enchantment getByName(String name) {
		for (Enchantment enchantment : values()) {
			if (enchantment.name.equals(name)) {
				return enchantment;
			}
		}
		return null;
	}
}
