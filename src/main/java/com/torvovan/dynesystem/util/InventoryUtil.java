package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.manager.PlayerDataRegistry;
import com.torvovan.dynesystem.packet.InventoryMenu;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;

public class InventoryUtil {
	
	private final static String menuMetadata = "DyneSystem:Menu";
	private final static String closeMetadata = "DyneSystem:Close";
	
	public final static String getMenuMetadata() {
		return menuMetadata;
	}
	
	public final static String getCloseMetadata() {
		return closeMetadata;
	}
	
	// A chest has the given rows; other types have their own size
	public final static InventoryMenu createInventory(Player player, String title, InventoryType type, int rows) {
		final Inventory inventory = type == InventoryType.CHEST
				? Bukkit.createInventory(player, rows * 9, ColorUtil.colorize(title))
				: Bukkit.createInventory(player, type, ColorUtil.colorize(title));
		return new InventoryMenu(inventory);
	}
	
	public final static void openInventory(Player player, InventoryMenu menu) {
		// Set first and for this tick, so closing the menu this one replaces runs no close action
		// and no click sound
		MetadataHelper.setTimer(player, getMenuMetadata(), 1L);
		player.openInventory(menu.getInventory());
		PlayerDataRegistry.getPlayers().put(player.getUniqueId(), menu);
		if (menu.hasOpenSound()) {
			CommandSenderHelper.playSound(player, menu.getOpenSound());
		}
	}
	
	public final static boolean hasInventoryMenu(Player player) {
		return PlayerDataRegistry.getPlayers().containsKey(player.getUniqueId());
	}
	
	public final static InventoryMenu getInventoryMenu(Player player) {
		return PlayerDataRegistry.getPlayers().get(player.getUniqueId());
	}
	
	public final static void removeInventoryMenu(Player player) {
		PlayerDataRegistry.getPlayers().remove(player.getUniqueId());
	}
	
	// Whether the inventory is an open menu's own (not a player's)
	public final static boolean isMenuInventory(Inventory inventory) {
		for (InventoryMenu menu : PlayerDataRegistry.getPlayers().values()) {
			if (menu.getInventory() == inventory) {
				return true;
			}
		}
		return false;
	}
	
	// A click outside the window is no slot
	public final static boolean isValidSlotType(SlotType slotType) {
		return slotType != SlotType.OUTSIDE;
	}
	
	// The slots inside the side columns, left to right, top to bottom
	public final static List<Integer> getSlotList(Inventory inventory) {
		final List<Integer> slots = new ArrayList<Integer>();
		for (int row = 0; row < inventory.getSize() / 9; row++) {
			for (int column = 1; column < 8; column++) {
				slots.add(row * 9 + column);
			}
		}
		return slots;
	}
}
