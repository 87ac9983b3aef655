/*
 * Matches each typed player command against the trigger commands of every packet. On the first
 * match it cancels the original command if the packet asks for that, and runs the packet by having
 * the player perform the plugin's execute command. Matching goes word by word from the start and
 * ignores case, so a trigger also matches commands that have extra arguments.
 */
package com.torvovan.dynesystem.listener;

import com.torvovan.dynesystem.util.CommandUtil;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandListener implements Listener {

	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
		
		// Only the first slash is removed, so "/warp spawn" becomes "warp spawn". A trigger of
		// "warp" matches it, but "warps" does not.
		final String message =  event.getMessage().replaceFirst("/", "");
		final String[] partCommand = message.split(" ");
		
		for (String packet : PacketUtil.getPackets()) {
			
			if (PacketUtil.hasTriggerCommands(packet)) {
				
				for (String triggerCommand : PacketUtil.getTriggerCommands(packet)) {
					
					String[] partTrigger = triggerCommand.split(" ");
					
					if (partCommand.length >= partTrigger.length) {
						
						// Every word of the trigger must match the start of the command
						boolean match = true;
						
						for (int t = 0; t < partTrigger.length; t++) {
							
							if (!partTrigger[t].equalsIgnoreCase(partCommand[t])) {
								match = false;
								break;
							}
						}
						
						if (!match) continue;
						
						if (PacketUtil.isDisableOriginalCommand(packet)) {
							event.setCancelled(true);
						}
						
						final Player player = event.getPlayer();
						final String execute = "DyneSystem execute " + packet;
						
						CommandUtil.performCommand(player, execute, false);
						return;
					}
				}
			}
		}
	}
	
}
