package com.torvovan.dynesystem.handler.nms;

import com.torvovan.dynesystem.enums.EquipmentSlot;
import com.torvovan.dynesystem.enums.ItemAttribute;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface ItemAdapter {
	
	// Adds to the item a modifier that adds the value to the attribute while the item is in the slot
	void applyAttribute(ItemStack item, ItemAttribute attribute, double value, EquipmentSlot slot);
	
	// Uses up one of the stack
	void useItem(ItemStack item);
	
	// A written book of the given pages
	ItemStack createBook(String customName, int amount, String title, String author, String... pages);
	
	// Opens the book for the player as if held in the main hand
	void openBook(ItemStack book, Player player);
}
