/*
 * Applies a player's open menu definition to inventory clicks: it first settles whether the click
 * is cancelled, then runs the action, command, close and click sound bound to the clicked slot and
 * click type, in that order. Only clicks by a player who has a menu, on a slot type the inventory
 * helper accepts, are handled. The menu-wide editable flag gives the default, and a per-slot flag
 * can override it inside the menu's own inventory.
 */
package com.torvovan.dynesystem.listener;

import com.torvovan.dynesystem.menu.MenuCommandHandler;
import com.torvovan.dynesystem.enums.effect.Sound;
import com.torvovan.dynesystem.packet.InventoryMenu;
import com.torvovan.dynesystem.util.CommandSenderHelper;
import com.torvovan.dynesystem.util.CommandUtil;
import com.torvovan.dynesystem.util.InventoryUtil;
import com.torvovan.dynesystem.util.MetadataHelper;
import com.torvovan.dynesystem.util.PlayerUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class InventoryClickListener implements Listener {

	@EventHandler(priority = EventPriority.NORMAL)
	public void onInventoryClick(InventoryClickEvent event) {
		
		final Player player = PlayerUtil.toPlayer(event.getWhoClicked()); 
		
		if (InventoryUtil.hasInventoryMenu(player) && InventoryUtil.isValidSlotType(event.getSlotType())) {
			
			final int slot = event.getSlot();
			final ClickType click = event.getClick();
			final Inventory inventory = event.getClickedInventory();
			final InventoryMenu inventoryBuild = InventoryUtil.getInventoryMenu(player);
			
			// This default also decides clicks in the player's own inventory, because the per-slot
			// override below is only checked for the menu inventory.
			event.setCancelled(!inventoryBuild.isEditable());
			
			if (InventoryUtil.isMenuInventory(inventory)) {
				
				if (inventoryBuild.hasSlotEditable(slot)) {
					
					event.setCancelled(!inventoryBuild.isSlotEditable(slot));					
				}
				
				if (inventoryBuild.hasClickAction(slot, click)) {
					
					final String action = inventoryBuild.getClickAction(slot, click);
					
					MenuCommandHandler.execute(player, action);
				}
				
				if (inventoryBuild.hasClickCommand(slot, click)) {
					
					final String command = inventoryBuild.getClickCommand(slot, click);					
					
					CommandUtil.performCommand(player, command, false);
				}
				
				if (inventoryBuild.hasCloseOnClick(slot, click)) {
					
					final boolean close = inventoryBuild.shouldCloseOnClick(slot, click);
					
					if (close) {
						
						// The timer is set before closing because closing fires the close
						// listener, which checks this timer before running the menu's close
						// action.
						MetadataHelper.setTimer(player, InventoryUtil.getCloseMetadata(), 100L);
						
						player.closeInventory();
					}
				}
				
				if (MetadataHelper.checkTimer(player, InventoryUtil.getMenuMetadata())) {					
					
					if (inventoryBuild.hasClickSound()) {
						
						final Sound sound = inventoryBuild.getClickSound();
						
						CommandSenderHelper.playSound(player, sound);
					}
				}
				
			}

			// A cancelled click can leave the client showing an item that moved, so the inventory
			// is sent again.
			if (event.isCancelled()) {
				
				player.updateInventory();
			}
		}
	}
}
