/*
 * Does the same trigger matching for commands entered at the console, but runs the matched packet
 * directly through the packet helper instead of through a player command.
 */
package com.torvovan.dynesystem.listener;

import com.torvovan.dynesystem.util.packet.PacketUtil;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerCommandEvent;

public class ServerCommandListener implements Listener {

	@EventHandler(priority = EventPriority.HIGH)
	public void onServerCommand(ServerCommandEvent event) {
		
		// No leading slash is stripped here, so the text is split as it arrives.
		final String message =  event.getCommand();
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
						
						PacketUtil.execute(packet);
						// Returning after the first match means at most one packet runs per
						// command, even when several triggers would match.
						return;
					}
				}
			}
		}
	}
	
}
