/*
 * Runs configured commands through the console sender, filling in a player's placeholders first
 * when a player is given. Commands are grouped by delay: group 0 runs at once and the other groups
 * are scheduled on the plugin. Commands can also run as a player, with operator status granted for
 * that one call, and hasCooldownBypass lets cooldown checks see a bypass stored in entity
 * metadata.
 */
package com.torvovan.dynesystem.util;

import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandUtil {
	
	private static final String cooldownBypassKey = "Command_Cooldown:ByPass";
	
	public static final String getCooldownBypassKey() {
		return cooldownBypassKey;
	}
	
	public static final void dispatchCommands(HashMap<Integer, List<String>> order) {
		dispatchCommandsFor(order, null);
	}
	
	public static final void dispatchCommandsFor(HashMap<Integer, List<String>> order, Player player) {
		// Keys are delays in server ticks for runTaskLater, and each non-zero key schedules one
		// task. The list is looked up only when the task fires, so changes to the map before then
		// change what runs.
		for (int delay : order.keySet()) { 
			if (delay == 0) {
				for (String command : order.get(delay)) { 
					dispatchCommand(command, player);
				}
			} else {
				new BukkitRunnable() {
					@Override
					public void run() {
						for (String command : order.get(delay)) { 
							dispatchCommand(command, player);
						}
					}
				}.runTaskLater(PluginUtil.getPlugin(), delay);
			}
		}
	}
	
	public static final void dispatchConsoleCommand(String command) {
		dispatchCommand(command, null);
	}
	
	public static final void dispatchCommand(String command, Player player) {
		// A null player, as passed by dispatchCommands and dispatchConsoleCommand, sends the
		// command text unchanged.
		if (player != null) { 
			command = ColorUtil.replacePlaceholders(player, command);
		}
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
	}
	
	public static final void performCommand(Player player, String command, boolean bypass) {
		if (!player.isOp()) {
			// For a non-op with bypass set, the cooldown-bypass metadata is written before op is
			// granted. The finally block takes op away again even when the command throws.
			if (bypass) {
				enableCooldownBypass(player);
				player.setOp(true);
				try {
					player.performCommand(command);
				} finally {
					player.setOp(false);
				}
			} else {
				player.performCommand(command);
			}
		} else {
			player.performCommand(command);
		}
	}
	
	public static final void enableCooldownBypass(Entity entity) {
		final long duration = 50L;
		MetadataHelper.setMetadata(entity, getCooldownBypassKey(), duration);
	}
	
	public static final boolean hasCooldownBypass(Entity entity) {
		// The flag is read only when the key is present, so entities that were never marked report
		// false.
		return MetadataHelper.hasMetadata(entity, getCooldownBypassKey()) ? MetadataHelper.getMetadataFlag(entity, getCooldownBypassKey()) : false;
	}
	
}
