/*
 * Turns command senders, human entities and single players into the Player and Collection<Player>
 * forms other code takes, and sends lines to many players.
 */
package com.torvovan.dynesystem.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;

public class PlayerUtil {
	
	public final static Collection<Player> getOnlinePlayers() {
		// Returns a new list, so callers can change it or keep it without seeing later joins and
		// quits.
		return new ArrayList<Player>(Bukkit.getOnlinePlayers());
	}
	
	// Call only for a sender that is a player
	public final static Player getPlayer(CommandSender sender) {
		return toPlayer(sender);
	}
	
	public final static Player toPlayer(CommandSender sender) {
		// Throws ClassCastException for a sender that is not a player, such as the console.
		return (Player) sender;
	}
	
	public final static Player toPlayer(HumanEntity entity) {
		return (Player) entity;
	}
	
	public final static Collection<Player> toCollection(Player player) {
		final Collection<Player> players = new ArrayList<Player>();
		players.add(player);
		return players;
	}
	
	// Each line to each player, as chat JSON like any command message
	public final static void sendMessages(Collection<Player> players, List<String> lines) {
		// Players are the outer loop, so each player gets all lines in order before the next.
		for (Player player : players) {
			for (String line : lines) {
				CommandSenderHelper.sendMessage(player, line);
			}
		}
	}
}
