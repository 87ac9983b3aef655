package com.torvovan.dynesystem.nms.api;

import org.bukkit.inventory.ItemStack;

// A message sender that also gives an item as its NBT text, for a hover that shows the item
public interface ItemMessenger extends MessageSender {
	
	String itemToJson(ItemStack item);
}
