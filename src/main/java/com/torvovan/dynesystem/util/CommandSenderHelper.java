/*
 * Static helpers that treat the console and other non-player senders permissively. Players get
 * messages through the message handler and everyone else gets colorized plain text. Sounds play
 * only for players, and permission checks always pass for non-players.
 */
package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.manager2.ActionRegistry;
import com.torvovan.dynesystem.enums.effect.Sound;
import com.torvovan.dynesystem.manager.registry.CommandRegistry;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSenderHelper {
	 
	public final static boolean isPlayer(CommandSender sender) {
		return sender instanceof Player;
	}

	public final static void sendMessage(CommandSender sender, String message) {
		sendMessage(sender, message, true);
	}

	public final static void sendMessage(CommandSender sender, String message,
			boolean json) {
		// Only players with json enabled use the message handler; everyone else gets the message
		// formatted without a player, reduced to plain text, then colorized for the standard
		// sendMessage.
		if (json && isPlayer(sender)) {

			Player player = PlayerUtil.toPlayer(sender);

			message = ColorUtil.format(player, message);

			ActionRegistry.getMessageHandler().sendMessage(player, message);

		} else {

			message = ColorUtil.format(null, message);
			message = ChatText.toPlainText(message);

			sender.sendMessage(ColorUtil.colorize(message));
		}
	}

	public final static void playSound(CommandSender sender, Sound sound) {
		// Non-player senders have no location, so nothing plays for them.
		if (isPlayer(sender)) {
			Player player = PlayerUtil.toPlayer(sender);
			Location loc = player.getLocation();

			ActionRegistry.getSoundHelper().playSound(player, loc, sound, 1, 1);
		}
	}

	public final static boolean hasPermission(CommandSender sender,
			String permission) {
		return isPlayer(sender) ? PlayerUtil.toPlayer(sender).hasPermission(
				permission) : true;
	}

	// A command without registered permissions is open to everyone
	public final static boolean hasCommandPermission(CommandSender sender,
			String key) {
		List<String> list = CommandRegistry.getCommands(key);

		if (list.isEmpty()) {
			return true;
		} else {

			// Any one matching permission is enough, so a non-player passes on the first entry.
			for (String permission : list) {
				if (hasPermission(sender, permission)) {
					return true;
				}
			}

			return false;
		}
	}
}
