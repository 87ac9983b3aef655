/*
 * Reads and writes items on players, living entities and player inventories through an
 * EquipmentAccess chosen once from the NmsVersion. Slots can be named either by an int id or by an
 * EquipmentSlot. Every getItem and setItem overload forwards its arguments unchanged to the
 * accessor method of the same shape. Unlike the other adapters here, the constructor assigns an
 * accessor in every branch, so isSet returns true for every version.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.enums.EquipmentSlot;
import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.nms.api.EquipmentAccess;
import com.torvovan.dynesystem.b.equipment.LegacyEquipmentAccessor;
import com.torvovan.dynesystem.b.equipment.ModernEquipmentAccessor;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class PlayerItemHandler {

	private final EquipmentAccess itemHandler;
	
	// Constructor
	public PlayerItemHandler(NmsVersion versionNMS) {
		switch (versionNMS) {
		// These five versions fall through to one shared case and get ModernEquipmentAccessor.
		case V1_9_R1:
		case V1_9_R2:
		case V1_10_R1:
		case V1_11_R1:
		case V1_12_R1:
			this.itemHandler = new ModernEquipmentAccessor();
			break;
		// The default covers V1_8_R1, V1_8_R2, V1_8_R3 and any other constant, and gives
		// LegacyEquipmentAccessor instead of null.
		default:
			this.itemHandler = new LegacyEquipmentAccessor();
			break;
		}
	}
	
	public final EquipmentAccess getItemHandler() {
		return this.itemHandler;
	}
	
	// Boolean
	public final boolean isSet() {
		if (this.itemHandler != null) {
			return true;
		} else {
			return false;
		}
	}
	
	// Action
	public final ItemStack getItem(Player player, int id) {
		return this.getItemHandler().getItem(player, id);
	}
	
	public final ItemStack getItem(LivingEntity livingEntity, int id) {
		return this.getItemHandler().getItem(livingEntity, id);
	}
	
	public final ItemStack getItem(PlayerInventory inventory, int id) {
		return this.getItemHandler().getItem(inventory, id);
	}
	
	public final ItemStack getItem(Player player, EquipmentSlot slot) {
		return this.getItemHandler().getItem(player, slot);
	}
	
	public final ItemStack getItem(LivingEntity livingEntity, EquipmentSlot slot) {
		return this.getItemHandler().getItem(livingEntity, slot);
	}
	
	public final ItemStack getItem(PlayerInventory inventory, EquipmentSlot slot) {
		return this.getItemHandler().getItem(inventory, slot);
	}
	
	public final void setItem(Player player, ItemStack item, int id) {
		this.getItemHandler().setItem(player, item, id);
	}
	
	public final void setItem(LivingEntity livingEntity, ItemStack item, int id) {
		this.getItemHandler().setItem(livingEntity, item, id);
	}
	
	public final void setItem(PlayerInventory inventory, ItemStack item, int id) {
		this.getItemHandler().setItem(inventory, item, id);
	}
	
	public final void setItem(Player player, ItemStack item, EquipmentSlot slot) {
		this.getItemHandler().setItem(player, item, slot);
	}
	
	public final void setItem(LivingEntity livingEntity, ItemStack item, EquipmentSlot slot) {
		this.getItemHandler().setItem(livingEntity, item, slot);
	}
	
	public final void setItem(PlayerInventory inventory, ItemStack item, EquipmentSlot slot) {
		this.getItemHandler().setItem(inventory, item, slot);
	}
	
}
