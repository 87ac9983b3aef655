/*
 * Answers questions about named packets whose settings live in the map from
 * PacketLoader.getProperties(), matching names without regard to case. Most getters fall back to a
 * fixed default when no packet matches, so callers never receive a null setting. isTpsAllowed
 * compares a TPS reading with each packet's type and limit, and the cooldown methods read and
 * write an end time stored on the shared PacketCommands object. execute sends a packet's commands
 * first, then its player messages, then its console messages.
 */
package com.torvovan.dynesystem.util.packet;

import api.torvovan.dynesystem.enums.PacketType;

import com.torvovan.dynesystem.packet.PacketCommands;
import com.torvovan.dynesystem.packet.config.PacketLoader;
import com.torvovan.dynesystem.packet.config.PacketManager;
import com.torvovan.dynesystem.util.ColorUtil;
import com.torvovan.dynesystem.util.CommandUtil;
import com.torvovan.dynesystem.util.ListUtil;
import com.torvovan.dynesystem.util.MessageSender;
import com.torvovan.dynesystem.util.PlayerUtil;
import com.torvovan.dynesystem.util.ServerInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;

public class PacketUtil {
	
	public static final Collection<String> getPackets() {
		return PacketLoader.getProperties().keySet();
	}
	
	public static final List<String> getPacketNames() {
		return ListUtil.toList(PacketLoader.getProperties().keySet());
	}
	
	/**
	 * Scans every key and returns it in its stored spelling, so "Foo" finds a key stored as "foo";
	 * null means no match. The key must be non-null whenever any packet is loaded.
	 */
	public static final String getPacket(String key) {
		
		for (String packet : PacketLoader.getProperties().keySet()) {
			
			if (key.equalsIgnoreCase(packet)) {
				
				return packet;
				
			}
			
		}
		
		return null;
		
	}
	
	public static final boolean isPacketExists(String key) {
		
		String packet = getPacket(key);
		
		if (packet != null) {
			
			return true;
			
		} else {
			
			return false;
			
		}
		
	}
	
	/**
	 * Every per-packet getter below goes through this scan. If two keys differ only in case, the
	 * one met first in the map's iteration order wins.
	 */
	public static final PacketCommands getPacketBuild(String packet) {
		
		for (String key : PacketLoader.getProperties().keySet()) {
			
			if (key.equalsIgnoreCase(packet)) {
				
				return PacketLoader.getProperties().get(key);
				
			}
			
		}
		
		return null;
		
	}
	
	public static final PacketType getPacketType(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		// An unknown packet counts as OFF, so isTpsAllowed rejects it.
		return (packetBuild != null) ? packetBuild.getPacketType() : PacketType.OFF;
		
	}
	
	public static final double getTpsLimit(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getTps() : 0;
		
	}
	
	public static final double getCooldown(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getCooldown() : 0;
		
	}
	
	public static final double getWarmup(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getWarmup() : 0;
		
	}
	
	public static final boolean isDisableOriginalCommand(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		// An unknown packet reports true here, unlike the getters around it, which default to zero
		// or empty.
		return (packetBuild != null) ? packetBuild.isDisableOriginalCommand() : true;
		
	}
	
	public static final long getCooldownEnd(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		// The end time is in epoch milliseconds, and it is 0 for an unknown packet.
		return (packetBuild != null) ? packetBuild.getCooldownEnd() : 0;
		
	}
	
	public static final List<String> getCommands(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getCommands() : new ArrayList<String>();
		
	}
	
	public static final List<String> getPlayerMessages(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getPlayerMessages() : new ArrayList<String>();
		
	}
	
	public static final List<String> getConsoleMessages(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getConsoleMessages() : new ArrayList<String>();
		
	}
	
	public static final List<String> getTriggerCommands(String packet) {
		
		PacketCommands packetBuild = getPacketBuild(packet);
		
		return (packetBuild != null) ? packetBuild.getTriggerCommands() : new ArrayList<String>();
		
	}
	
	public static final boolean hasTriggerCommands(String packet) {
		
		return !getTriggerCommands(packet).isEmpty();
		
	}
	
	public static final void setCooldown(String packet, long cooldown) {
		
		PacketCommands packetBuild = getPacketBuild(packet); 
		
		if (packetBuild != null) {
			
			// Stores the time at which the cooldown ends
			long expired = System.currentTimeMillis() + cooldown;
			
			packetBuild.setCooldownEnd(expired);
			
		}
		
	}
	
	public static final boolean canExecute(String packet) {
		
		return isTpsAllowed(packet, ServerInfo.getTps());
		
	}
	
	/**
	 * Both bounds are inclusive. With a limit of 15, MAX allows a TPS of 14.2 or 15 and rejects
	 * 18, while MIN does the reverse. Unknown packets are rejected.
	 */
	public static final boolean isTpsAllowed(String packet, double tps) {
		
		if (isPacketExists(packet)) {
			
			switch (getPacketType(packet)) {
			case MAX:
				
				if (tps <= getTpsLimit(packet)) {
					
					return true;
					
				} else {
					
					return false;
					
				}
				
			case MIN:
				
				if (tps >= getTpsLimit(packet)) {
					
					return true;
					
				} else {
					
					return false;
					
				}
				
			case OFF:
				
				return false;
				
			case ON:
				
				return true;
	
			default:
				// Any type not matched above falls through to false.
				break;
			}
			
		}
		
		return false;
		
	}
	
	public static final boolean isCooldown(String packet) {
		
		// The check is strictly less-than, so the cooldown ends at exactly the stored millisecond.
		return isPacketExists(packet) ? System.currentTimeMillis() < getCooldownEnd(packet) : false;
		
	}
	
	public static final boolean isPacketListed(String packet) {
		
		// Unlike getPacket, this membership test is exact and case-sensitive.
		return PacketManager.packets.contains(packet);
		
	}
	
	public static final void execute(String packet) {
		
		runCommands(packet);
		sendToPlayers(packet);
		sendToConsole(packet);
		
	}	
	
	public static final void runCommands(String packet) {
		
		// Delay 0: every command runs at once.
		HashMap<Integer, List<String>> order = new HashMap<Integer, List<String>>();
		// An unknown packet yields an empty list, so nothing is dispatched.
		order.put(0, ColorUtil.colorize(getCommands(packet)));
		
		CommandUtil.dispatchCommands(order);
		
	}
	
	public static final void sendToPlayers(String packet) {
		
		// Messages reach only the players online at the moment of the call, and color codes are
		// applied first.
		Collection<Player> players = PlayerUtil.getOnlinePlayers();
		List<String> playerMessages = getPlayerMessages(packet);
		
		PlayerUtil.sendMessages(players, ColorUtil.colorize(playerMessages));
		
	}
	
	public static final void sendToConsole(String packet) {
		
		List<String> consoleMessages = getConsoleMessages(packet);
		
		MessageSender.sendMessages(ColorUtil.colorize(consoleMessages));
		
	}

}
