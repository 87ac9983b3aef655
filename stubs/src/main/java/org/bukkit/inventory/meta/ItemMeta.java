// Stand-in for the Bukkit API's ItemMeta (host code, not part of the plug-in).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

// Name, lore, enchantments, flags and the unbreakable tag of an item
public class ItemMeta implements Cloneable, ConfigurationSerializable {

	private String displayName;
	private List<String> lore;
	private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();
	private boolean unbreakable;
	// The rest of the item's NBT (attributes, book pages), kept for the server's CraftItemStack
	private Object nbt;

	public Object getNbt() {
		return nbt;
	}

	public void setNbt(Object nbt) {
		this.nbt = nbt;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(Arrays.asList(itemFlags));
	}

	public void removeItemFlags(ItemFlag... itemFlags) {
		flags.removeAll(Arrays.asList(itemFlags));
	}

	public boolean hasItemFlag(ItemFlag flag) {
		return flags.contains(flag);
	}

	public boolean hasEnchants() {
		return !enchants.isEmpty();
	}

	public int getEnchantLevel(Enchantment enchantment) {
		final Integer level = enchants.get(enchantment);
		return level == null ? 0 : level;
	}

	/**
	 * The level is stored whatever the flag, unlike CraftBukkit's meta, which adds a level outside
	 * the enchantment's range only when ignoreLevelRestriction is true.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return !Integer.valueOf(level).equals(enchants.put(enchantment, level));
	}

	public boolean removeEnchant(Enchantment enchantment) {
		return enchants.remove(enchantment) != null;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void setUnbreakable(boolean unbreakable) {
			ItemMeta.this.unbreakable = unbreakable;
		}

		public boolean isUnbreakable() {
			return unbreakable;
		}
	}

	@Override
	public ItemMeta clone() {
		try {
			final ItemMeta meta = (ItemMeta) super.clone();
			meta.lore = getLore();
			meta.flags = EnumSet.noneOf(ItemFlag.class);
			meta.flags.addAll(flags);
			meta.enchants = new LinkedHashMap<Enchantment, Integer>(enchants);
			return meta;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Map<String, Object> serialize() {
		final Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("meta-type", this instanceof SkullMeta ? "SKULL" : "UNSPECIFIC");
		if (displayName != null) {
			map.put("display-name", displayName);
		}
		if (lore != null) {
			map.put("lore", new ArrayList<String>(lore));
		}
		if (!enchants.isEmpty()) {
			final Map<String, Object> levels = new LinkedHashMap<String, Object>();
			for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
				levels.put(entry.getKey().getName(), entry.getValue());
			}
			map.put("enchants", levels);
		}
		if (!flags.isEmpty()) {
			final List<String> names = new ArrayList<String>();
			for (ItemFlag flag : flags) {
				names.add(flag.name());
			}
			map.put("ItemFlags", names);
		}
		if (unbreakable) {
			map.put("Unbreakable", true);
		}
		return map;
	}

	public static ItemMeta deserialize(Map<String, ?> map) {
		final ItemMeta meta = "SKULL".equals(map.get("meta-type")) ? new SkullMeta() : new ItemMeta();
		meta.displayName = (String) map.get("display-name");
		if (map.get("lore") instanceof List) {
			meta.lore = new ArrayList<String>();
			for (Object line : (List<?>) map.get("lore")) {
				meta.lore.add(String.valueOf(line));
			}
		}
		if (map.get("enchants") instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) map.get("enchants")).entrySet()) {
				final Enchantment enchantment = Enchantment.getByName(String.valueOf(entry.getKey()));
				if (enchantment != null && entry.getValue() instanceof Number) {
					meta.enchants.put(enchantment, ((Number) entry.getValue()).intValue());
				}
			}
		}
		if (map.get("ItemFlags") instanceof List) {
			for (Object flag : (List<?>) map.get("ItemFlags")) {
				// A name that matches no flag throws here, unlike CraftBukkit's meta, which skips
				// such names.
				meta.flags.add(ItemFlag.valueOf(String.valueOf(flag)));
			}
		}
		meta.unbreakable = Boolean.TRUE.equals(map.get("Unbreakable"));
		if (meta instanceof SkullMeta && map.get("skull-owner") != null) {
			((SkullMeta) meta).setOwner(String.valueOf(map.get("skull-owner")));
		}
		return meta;
	}

	@Override
	public boolean equals(Object object) {
		// Only the serialized fields are compared, so two metas that differ only in their kept NBT
		// are equal, unlike CraftBukkit's meta, which also compares the item's other tags.
		return object instanceof ItemMeta && serialize().equals(((ItemMeta) object).serialize());
	}

	@Override
	public int hashCode() {
		return serialize().hashCode();
	}
}
