// Stand-in for the Bukkit API's ItemStack (host code, not part of the plug-in).
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements ConfigurationSerializable {

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.durability);
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	/**
	 * The meta is kept as it is, unlike Bukkit, which converts an existing meta to fit the new
	 * type.
	 */
	public void setType(Material type) {
		this.type = type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	// A meta counts when it holds more than its meta-type key, or other NBT
	public boolean hasItemMeta() {
		return meta != null && (meta.serialize().size() > 1 || meta.getNbt() != null);
	}

	// A copy: changes take effect through setItemMeta. Air has none.
	public ItemMeta getItemMeta() {
		if (type == Material.AIR) {
			return null;
		}
		return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	/**
	 * Any meta is stored and true is returned, unlike Bukkit, which returns false for a meta that
	 * does not apply to the item's type.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		this.meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		final ItemMeta itemMeta = getItemMeta();
		itemMeta.addEnchant(enchantment, level, true);
		setItemMeta(itemMeta);
	}

	// The level it had, 0 for none
	public int removeEnchantment(Enchantment enchantment) {
		final ItemMeta itemMeta = getItemMeta();
		if (itemMeta == null) {
			return 0;
		}
		final int level = itemMeta.getEnchantLevel(enchantment);
		itemMeta.removeEnchant(enchantment);
		setItemMeta(itemMeta);
		return level;
	}

	@Override
	public Map<String, Object> serialize() {
		final Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("type", type.name());
		if (durability != 0) {
			map.put("damage", durability);
		}
		if (amount != 1) {
			map.put("amount", amount);
		}
		if (hasItemMeta()) {
			map.put("meta", meta.clone());
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> args) {
		final Material material = Material.getMaterial(String.valueOf(args.get("type")));
		if (material == null) {
			throw new IllegalArgumentException("Unknown material " + args.get("type"));
		}
		final ItemStack item = new ItemStack(material, number(args.get("amount"), 1), (short) number(args.get("damage"), 0));
		Object itemMeta = args.get("meta");
		if (itemMeta instanceof Map) {
			itemMeta = ConfigurationSerialization.deserializeObject((Map<String, ?>) itemMeta);
		}
		if (itemMeta instanceof ItemMeta) {
			item.setItemMeta((ItemMeta) itemMeta);
		}
		return item;
	}

	private static int number(Object value, int otherwise) {
		return value instanceof Number ? ((Number) value).intValue() : otherwise;
	}

	@Override
	public ItemStack clone() {
		return new ItemStack(this);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof ItemStack)) {
			return false;
		}
		final ItemStack other = (ItemStack) object;
		return type == other.type && amount == other.amount && durability == other.durability
				&& hasItemMeta() == other.hasItemMeta() && (!hasItemMeta() || meta.equals(other.meta));
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, hasItemMeta() ? meta : null);
	}
}
