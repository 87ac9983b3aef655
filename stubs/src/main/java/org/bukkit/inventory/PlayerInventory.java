// Stand-in for the Bukkit API's PlayerInventory (host code, not part of the plug-in); also the player's EntityEquipment.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

// Slots: 0-8 hotbar (0 is in the hand), 9-35 storage, 36-39 boots to helmet, 40 the off hand
public class PlayerInventory extends Inventory implements EntityEquipment {

	public PlayerInventory(InventoryHolder owner) {
		super(owner, InventoryType.PLAYER, InventoryType.PLAYER.getDefaultSize(), InventoryType.PLAYER.getDefaultTitle());
	}

	// An empty hand holds air
	private ItemStack hand(int slot) {
		return getItem(slot) != null ? getItem(slot) : new ItemStack(Material.AIR);
	}

	@Override
	public ItemStack getItemInMainHand() {
		return hand(0);
	}

	@Override
	public void setItemInMainHand(ItemStack item) {
		setItem(0, item);
	}

	@Override
	public ItemStack getItemInOffHand() {
		return hand(40);
	}

	@Override
	public void setItemInOffHand(ItemStack item) {
		setItem(40, item);
	}

	@Override
	public ItemStack getItemInHand() {
		return getItemInMainHand();
	}

	@Override
	public void setItemInHand(ItemStack item) {
		setItemInMainHand(item);
	}

	@Override
	public ItemStack getHelmet() {
		return getItem(39);
	}

	@Override
	public void setHelmet(ItemStack helmet) {
		setItem(39, helmet);
	}

	@Override
	public ItemStack getChestplate() {
		return getItem(38);
	}

	@Override
	public void setChestplate(ItemStack chestplate) {
		setItem(38, chestplate);
	}

	@Override
	public ItemStack getLeggings() {
		return getItem(37);
	}

	@Override
	public void setLeggings(ItemStack leggings) {
		setItem(37, leggings);
	}

	@Override
	public ItemStack getBoots() {
		return getItem(36);
	}

	@Override
	public void setBoots(ItemStack boots) {
		setItem(36, boots);
	}
}
