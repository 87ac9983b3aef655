/*
 * Builds and edits Bukkit item stacks. All creation overloads funnel into createItemFull. Most
 * edits follow one pattern: read the item's meta, change it, and write it back with setItemMeta,
 * because getItemMeta hands back a copy. Display names and lore lines added through the helpers
 * are colorized. Lore positions taken from callers are 1-based and become 0-based indexes for
 * ListUtil. Slot lookups go through the player item handler held by ActionRegistry.
 */
package com.torvovan.dynesystem.util;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import com.torvovan.dynesystem.manager2.ActionRegistry;
import com.torvovan.dynesystem.enums.EquipmentSlot;

@SuppressWarnings("deprecation")
public class ItemUtil {
	
	public static final EquipmentSlot findEquippedSlot(LivingEntity livingEntity, ItemStack item) {
		// A null entity, or a null or AIR item, gives null without checking any slot.
		if (livingEntity != null && isValidItem(item)) {
			for (EquipmentSlot slot : EquipmentSlot.getSlots()) {
				ItemStack check = ActionRegistry.getPlayerItemHandler().getItem(livingEntity, slot);
				// Returns the first slot from EquipmentSlot.getSlots whose item is equal under
				// ItemStack.equals, which includes the amount, so 5 arrows do not match a stack of
				// 6.
				if (isValidItem(check) && check.equals(item)) {
					return slot;
				}
			}
			return null;
		}
		return null;
	}
	
	public static final ItemStack cloneItem(ItemStack item) {
		return cloneItem(item, false);
	}
	
	public static final ItemStack cloneItem(ItemStack item, boolean single) {
		// The copy constructor leaves the original untouched; with single set, the copy's amount
		// is passed to setAmount with 1.
		ItemStack newItem = new ItemStack(item);
		if (single) {
			setAmount(newItem, 1);
		}
		return newItem;
	}
	
	public static final ItemStack createItem(Material material) {
		return createItemFull(material, null, 1, (short) 0, null);
	}
	
	public static final ItemStack createItem(Material material, int amount) {
		return createItemFull(material, null, amount, (short) 0, null);
	}
	
	public static final ItemStack createItem(Material material, int amount, short data) {
		return createItemFull(material, null, amount, data, null);
	}
	
	public static final ItemStack createItem(Material material, int amount, short data, String... lores) {
		return createItemFull(material, null, amount, data, lores);
	}
	
	public static final ItemStack createItem(Material material, String name) {
		return createItemFull(material, name, 1, (short) 0, null);
	}
	
	public static final ItemStack createItem(Material material, String name, int amount) {
		return createItemFull(material, name, amount, (short) 0, null);
	}
	
	public static final ItemStack createItem(Material material, String name, int amount, short data) {
		return createItemFull(material, name, amount, data, null);
	}
	
	public static final ItemStack createItem(Material material, String name, int amount, short data, String... lores) {
		return createItemFull(material, name, amount, data, lores);
	}
	
	private static final ItemStack createItemFull(Material material, String name, int amount, short data, String[] lores) {
		ItemStack item = new ItemStack(material, amount, data);
		// Lore is set before the name, and each writes its own meta. A null name or lore array
		// leaves that part unset. The name is colorized by setDisplayName, while lore lines are
		// stored as given.
		if (lores != null) {
			setLore(item, lores);
		}
		if (name != null) {
			setDisplayName(item, name);
		}
		return item;
	}
	
	public static final ItemStack createSkull(String playerName, String name) {
		return createSkull(playerName, name, null);
	}
	
	public static final ItemStack createSkull(String playerName, String name, String[] lores) {
		// SKULL_ITEM uses its data value to pick the head kind; here that is the ordinal of
		// SkullType.PLAYER.
		ItemStack item = createItem(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
		if (playerName != null) {
			setSkullOwner(item, playerName);
		}
		if (lores != null) {
			setLore(item, lores);
		}
		if (name != null) {
			setDisplayName(item, name);
		}
		return item;
	}
	
	public static final void setSkullOwner(ItemStack item, String playerName) {
		// The cast needs skull meta, so calling this on an item that is not a skull throws
		// ClassCastException.
		SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
		skullMeta.setOwner(playerName);
		item.setItemMeta(skullMeta);
	}
	
	public static final void colorizeItem(ItemStack item) {
		// Items that are null, AIR or have no lore are left as they are, even when they have a
		// display name.
		if (hasColoredLore(item)) {
			ItemMeta meta = item.getItemMeta();
			String name = meta.getDisplayName();
			List<String> lores = new ArrayList<String>();
			if (name != null) {
				meta.setDisplayName(ColorUtil.colorize(name));
			}
			// The rebuilt list replaces the old lore in the same meta, so each line passes through
			// ColorUtil.colorize once.
			for (String lore : getLore(item)) {
				lores.add(ColorUtil.colorize(lore));
			}
			meta.setLore(lores);
			item.setItemMeta(meta);
		} else {
			return;
		}
	}

	// Support Method
	public static final boolean hasItemMeta(ItemStack item) {
		return item.hasItemMeta();
	}
	
	public static final boolean hasDisplayName(ItemStack item) {
		return hasItemMeta(item) ? item.getItemMeta().hasDisplayName() : false;
	}
	
	public static final String getDisplayName(ItemStack item) {
		// Without a custom name, the material's enum name is returned, for example DIAMOND_SWORD.
		return hasDisplayName(item) ? item.getItemMeta().getDisplayName() : item.getType().name();
	}
	
	public static final int getAmount(ItemStack item) {
		return item.getAmount();
	}
	
	public static final short getDurability(ItemStack item) {
		return item.getDurability();
	}
	
	public static final Material getMaterial(ItemStack item) {
		return item.getType();
	}
	
	public static final boolean isSimilarItem(ItemStack firstItem, ItemStack secondItem) {
		// Both copies get an amount of 1, so stack size is ignored: 5 stone and 10 stone compare
		// equal, while a different name or enchantment still makes them differ.
		ItemStack cloneFirst = cloneItem(firstItem, true);
		ItemStack cloneSecond = cloneItem(secondItem, true);
		return cloneFirst.equals(cloneSecond);
	}
	
	public static final void setAmount(ItemStack item, int amount) {
		amount = NumberUtil.clamp(amount, 0, 64);
		item.setAmount(amount);
	}
	
	public static final void setDurability(ItemStack item, short data) {
		data = NumberUtil.clamp(data, (short) 0, data);
		item.setDurability(data);
	}
	
	public static final void setMaterial(ItemStack item, String material) {
		// MaterialUtil resolves the name; when it gives null, the item keeps its current material.
		Material newMaterial = MaterialUtil.getMaterial(material);
		if (newMaterial != null) {
			setMaterial(item, newMaterial);
		}
	}
	
	public static final void setMaterial(ItemStack item, Material material) {
		item.setType(material);
	}
	
	// Has Lore Method
	public static final boolean hasColoredLore(ItemStack item) {
		return isValidItem(item) ? hasLore(item) : false;
	}
	
	public static final boolean isValidItem(ItemStack item) {
		// Null and AIR both count as no item; most lore helpers start with this guard.
		return (item != null) ? ((item.getType() != Material.AIR) ? true : false) : false;
	}
	
	public static final void setDisplayName(ItemStack item, String name) {
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ColorUtil.colorize(name));
		item.setItemMeta(meta);
	}
	
	public static final boolean hasLore(ItemStack item) {
		if (isValidItem(item)) {
			return item.hasItemMeta() ? item.getItemMeta().hasLore() : false;
		}
		return false;
	}
	
	public static final List<String> getLore(ItemStack item) {
		// An item without meta gives a new empty list; otherwise the result is whatever the meta's
		// getLore returns.
		return item.hasItemMeta() ? item.getItemMeta().getLore() : new ArrayList<String>();
	}
	
	public static final boolean containsLore(ItemStack item, String key) {
		// The key is searched in the list's toString form, where the lines are joined with ", "
		// inside brackets, rather than one line at a time.
		return hasColoredLore(item) ? getLore(item).toString().contains(key) : false;
	}
	
	public static final int indexOfLore(ItemStack item, String key) {
		if (hasColoredLore(item)) {
			List<String> lores = getLore(item);
			// The position returned is 1-based, matching insertLore, replaceLore and removeLore,
			// so a key on the first line gives 1. -1 means the item has no lore or no line
			// contains the key.
			for (int i = 0; i < lores.size(); i++) {
				if (lores.get(i).contains(key)) {
					return i + 1;
				}
			}
			return -1;
		} else {
			return -1;
		}
	}
	
	public static final void setLore(ItemStack item, String[] lores) {
		setLore(item, ListUtil.toList(lores));
	}
	
	public static final void setLore(ItemStack item, List<String> lores) {
		ItemMeta meta = item.getItemMeta();
		meta.setLore(lores);
		item.setItemMeta(meta);
	}
	
	public static final void insertLore(ItemStack item, int line, String lore) {
		ItemMeta meta = item.getItemMeta();
		// line is 1-based, so ListUtil.modifyLine gets line - 1. The flag is true here to insert
		// and false in replaceLore to overwrite.
		List<String> lores = ListUtil.modifyLine(getLore(item), line - 1, ColorUtil.colorize(lore), true);
		meta.setLore(lores);
		item.setItemMeta(meta);
	}
	
	public static final void replaceLore(ItemStack item, int line, String lore) {
		ItemMeta meta = item.getItemMeta();
		List<String> lores = ListUtil.modifyLine(getLore(item), line - 1, ColorUtil.colorize(lore), false);
		meta.setLore(lores);
		item.setItemMeta(meta);
	}
	
	public static final void addLore(ItemStack item, String lore) {
		ItemMeta meta = item.getItemMeta();
		List<String> lores = ListUtil.append(hasLore(item) ? getLore(item) : new ArrayList<String>(), ColorUtil.colorize(lore));
		meta.setLore(lores);
		item.setItemMeta(meta);
	}
	
	public static final void removeLore(ItemStack item, int line) {
		ItemMeta meta = item.getItemMeta();
		// line is 1-based like in the other lore editors, so removeLore(item, 1) drops the first
		// line.
		List<String> lores = ListUtil.removeLine(getLore(item), line - 1);
		meta.setLore(lores);
		item.setItemMeta(meta);
	}
	
	public static final void removeLastLore(ItemStack item, int line) {
		if (hasColoredLore(item)) {
			// The lore size, used as a 1-based line, points at the final line: with 3 lines, index
			// 2 is removed.
			removeLore(item, getLore(item).size());
		}
	}
	
	public static final void clearLore(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		List<String> lores = new ArrayList<String>();
		meta.setLore(lores);
		item.setItemMeta(meta);
	}
	
	public static final void trimLore(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		ItemMeta fixMeta = trimLore(meta);
		item.setItemMeta(fixMeta);
	}
	
	public static final ItemMeta trimLore(ItemMeta meta) {
		if (meta.hasLore()) {
			List<String> lores = new ArrayList<String>();
			int lastLore = -1;
			
			// lastLore ends at the index of the last non-empty line, and stays -1 when every line
			// is empty.
			for (int i = 0; i < meta.getLore().size(); i++) {
				if (!meta.getLore().get(i).equalsIgnoreCase("")) {
					lastLore = i;
				}
			}
			
			for (int i = 0; i <= lastLore; i++) {
				lores.add(meta.getLore().get(i));
			}
			
			meta.setLore(lores);
			
			return meta;
		} else {
			return meta;
		}
	}
	
	// Setup Item Data
	public static final void addItemFlags(ItemStack item, ItemFlag... flags) {
		ItemMeta meta = item.getItemMeta();
		for (ItemFlag flag : flags) {
			meta.addItemFlags(flag);
		}
		item.setItemMeta(meta);
	}
	
	public static final void removeItemFlags(ItemStack item, ItemFlag... flags) {
		ItemMeta meta = item.getItemMeta();
		for (ItemFlag flag : flags) {
			if (meta.hasItemFlag(flag)) {
				meta.removeItemFlags(flag);
			}
		}
		item.setItemMeta(meta);
	}
	
	public static final void removeAllItemFlags(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		// Checks every ItemFlag constant and removes only the ones present, then writes the meta
		// back.
		for (ItemFlag flag : ItemFlag.values()) {
			if (meta.hasItemFlag(flag)) {
				meta.removeItemFlags(flag);
			}
		}
		item.setItemMeta(meta);
	}
	
	public static final boolean hasItemFlag(ItemStack item, ItemFlag flag) {
		return item.getItemMeta().hasItemFlag(flag);
	}
	
	public static final void addEnchantment(ItemStack item, Enchantment enchantment, int grade) {
		// addUnsafeEnchantment skips the level and item-type checks, so any level is accepted on
		// any item.
		item.addUnsafeEnchantment(enchantment, grade);
	}
	
	public static final void removeEnchantment(ItemStack item, Enchantment enchantment) {
		item.removeEnchantment(enchantment);
	}
	
	public static final void removeAllEnchantments(ItemStack item) {
		// Goes through every registered enchantment in turn, so none is left on the item
		// afterwards.
		for (Enchantment enchantment : Enchantment.values()) {
			removeEnchantment(item, enchantment);
		}
	}
	
	public static final void addGlow(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		// The glow is added only to items with no enchantments, so existing enchantments stay
		// visible in the tooltip. Unbreaking at level 7 is applied, and HIDE_ENCHANTS hides it.
		if (!meta.hasEnchants()) {
			// The enchantment is written to the stack, not to the meta read above, so addItemFlags
			// then reads fresh meta that already includes it.
			addEnchantment(item, Enchantment.DURABILITY, 7);
			addItemFlags(item, ItemFlag.HIDE_ENCHANTS);
		}
	}
	
	public static final void hideAllItemFlags(ItemStack item) {
		addItemFlags(item, ItemFlag.values());
	}
	
	public static final void applyEnchantment(ItemStack item, Enchantment enchantment, int grade) {
		item.addUnsafeEnchantment(enchantment, grade);
	}
	
	public static final void stripEnchantment(ItemStack item, Enchantment enchantment) {
		item.removeEnchantment(enchantment);
	}
	
	public static final void clearEnchantments(ItemStack item) {
		for (Enchantment enchantment : Enchantment.values()) {
			item.removeEnchantment(enchantment);
		}
	}
	
	// Bow Method
	public static final boolean hasBow(LivingEntity livingEntity) {
		return (findBowSlot(livingEntity) != null) ? true : false;
	}
	
	public static final EquipmentSlot findBowSlot(LivingEntity livingEntity) {
		// Both hands are read through the player item handler held by ActionRegistry.
		ItemStack mainHand = ActionRegistry.getPlayerItemHandler().getItem(livingEntity, EquipmentSlot.MAINHAND);
		ItemStack offHand = ActionRegistry.getPlayerItemHandler().getItem(livingEntity, EquipmentSlot.OFFHAND);
		
		// The main hand is checked first, so a bow in each hand reports MAINHAND; null means
		// neither hand holds a bow.
		if (isValidItem(mainHand) && mainHand.getType().equals(Material.BOW)) {
			return EquipmentSlot.MAINHAND;
		} else if (isValidItem(offHand) && offHand.getType().equals(Material.BOW)) {
			return EquipmentSlot.OFFHAND;
		} else {
			return null;
		}
	}
	
	// Support Method
	public static final void setUnbreakable(ItemStack item, boolean unbreakable) {
		ItemMeta meta = item.getItemMeta();
		// Unbreakable is set through the Spigot extension of the meta, which is then written back
		// to the item.
		meta.spigot().setUnbreakable(unbreakable);
		item.setItemMeta(meta);
	}
	
	public static final boolean isUnbreakable(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		return meta.spigot().isUnbreakable();
	}
	
}
