/*
 * When a player closes a menu, drops the player's menu record and, if the menu timer check passes,
 * schedules the menu's close action one tick later. The action is read before the record is
 * removed, since it is not looked up again afterwards.
 */
package com.torvovan.dynesystem.listener;

import com.torvovan.dynesystem.menu.MenuCommandHandler;
import com.torvovan.dynesystem.packet.InventoryMenu;
import com.torvovan.dynesystem.util.InventoryUtil;
import com.torvovan.dynesystem.util.MetadataHelper;
import com.torvovan.dynesystem.util.PlayerUtil;
import com.torvovan.dynesystem.util.PluginUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class InventoryCloseListener implements Listener {

	@EventHandler(priority = EventPriority.NORMAL)
	public void onInventoryClose(InventoryCloseEvent event) {
		
		final Player player = PlayerUtil.toPlayer(event.getPlayer()); 
		
		if (InventoryUtil.hasInventoryMenu(player)) {
			
			final InventoryMenu inventoryBuild = InventoryUtil.getInventoryMenu(player);
			final String action										= inventoryBuild.hasCloseAction() ? inventoryBuild.getCloseAction() : null;
			
			InventoryUtil.removeInventoryMenu(player);
			
			if (MetadataHelper.checkTimer(player, InventoryUtil.getMenuMetadata())) {
				
				new BukkitRunnable() {
					
					@Override
					public void run() {
						
						// These are checked when the task runs, a tick later, because the player
						// may have gone offline by then, and the close timer set by a click that
						// closed the menu is read at this point.
						if (player.isOnline() && 
							action != null &&
							MetadataHelper.checkTimer(player, InventoryUtil.getCloseMetadata())) {

							MenuCommandHandler.execute(player, action);
						}
					}
				}.runTaskLater(PluginUtil.getPlugin(), 1);
			}
		}
	}
}
