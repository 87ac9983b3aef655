/*
 * Carries the lists of commands, player messages, console messages and trigger commands for a
 * packet, together with the shared settings from PacketBuild. The four-list constructor sets
 * PacketType.OFF, zero tps, cooldown and warmup, and disableOriginalCommand to true. The other
 * constructor copies those settings from an existing PacketBuild. The lists are stored as given,
 * and the getters return those same list objects.
 */
package com.torvovan.dynesystem.packet;

import api.torvovan.dynesystem.enums.PacketType;

import java.util.List;

public class PacketCommands extends PacketBuild {

	private List<String> commands;
	private List<String> playerMessages;
	private List<String> consoleMessages;
	private List<String> triggerCommands;

	public PacketCommands(List<String> commands, List<String> playerMessages, List<String> consoleMessages, List<String> triggerCommands) {
		super(PacketType.OFF, 0, 0, 0, true);
		this.commands = commands;
		this.playerMessages = playerMessages;
		this.consoleMessages = consoleMessages;
		this.triggerCommands = triggerCommands;
	}

	public PacketCommands(PacketBuild packetBuild, List<String> commands, List<String> playerMessages, List<String> consoleMessages, List<String> triggerCommands) {
		// Copies the settings from the given build, but cooldownEnd is taken fresh from the current
		// time rather than from packetBuild.
		super(packetBuild.getPacketType(), packetBuild.getTps(), packetBuild.getCooldown(), packetBuild.getWarmup(), packetBuild.isDisableOriginalCommand());
		this.commands = commands;
		this.playerMessages = playerMessages;
		this.consoleMessages = consoleMessages;
		this.triggerCommands = triggerCommands;
	}

	public final List<String> getCommands() {
		return commands;
	}

	public final List<String> getPlayerMessages() {
		return playerMessages;
	}

	public final List<String> getConsoleMessages() {
		return consoleMessages;
	}

	public final List<String> getTriggerCommands() {
		return triggerCommands;
	}

}
