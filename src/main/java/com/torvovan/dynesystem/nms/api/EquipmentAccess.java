/*
 * Gives get and set for an equipment slot on three kinds of holder: a player, any living entity or
 * a player's inventory. Each takes the slot as an EquipmentSlot or as an int id, so callers need
 * not convert between the two.
 */
package com.torvovan.dynesystem.nms.api;

import com.torvovan.dynesystem.enums.EquipmentSlot;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// Reads and writes the item in an equipment slot, the slot given as itself or by its id
public interface EquipmentAccess {
	
	ItemStack getItem(Player player, int id);
	
	ItemStack getItem(Player player, EquipmentSlot slot);
	
	ItemStack getItem(LivingEntity livingEntity, int id);
	
	ItemStack getItem(LivingEntity livingEntity, EquipmentSlot slot);
	
	ItemStack getItem(PlayerInventory inventory, int id);
	
	ItemStack getItem(PlayerInventory inventory, EquipmentSlot slot);
	
	/**
	 * Setters take the item between the holder and the slot.
	 */
	void setItem(Player player, ItemStack item, int id);
	
	void setItem(Player player, ItemStack item, EquipmentSlot slot);
	
	void setItem(LivingEntity livingEntity, ItemStack item, int id);
	
	void setItem(LivingEntity livingEntity, ItemStack item, EquipmentSlot slot);
	
	void setItem(PlayerInventory inventory, ItemStack item, int id);
	
	void setItem(PlayerInventory inventory, ItemStack item, EquipmentSlot slot);
}
