package com.torvovan.dynesystem.packet;

import api.torvovan.dynesystem.enums.PacketType;

/**
 * Shared packet settings. cooldownEnd, the time in epoch milliseconds at which the cooldown ends,
 * starts at construction time.
 */
public class PacketBuild {

	private PacketType packetType;
	private double tps;
	private double cooldown;
	private double warmup;
	private boolean disableOriginalCommand;
	private long cooldownEnd;

	public PacketBuild(PacketType packetType, double tps, double cooldown, double warmup, boolean disableOriginalCommand) {
		this.packetType = packetType;
		this.tps = tps;
		this.cooldown = cooldown;
		this.warmup = warmup;
		this.disableOriginalCommand = disableOriginalCommand;
		this.cooldownEnd = System.currentTimeMillis();
	}

	public final PacketType getPacketType() {
		return packetType;
	}

	public final double getTps() {
		return tps;
	}

	public final double getCooldown() {
		return cooldown;
	}

	public final double getWarmup() {
		return warmup;
	}

	public final boolean isDisableOriginalCommand() {
		return disableOriginalCommand;
	}

	public final long getCooldownEnd() {
		return cooldownEnd;
	}

	/**
	 * Replaces the time the cooldown ends with the value given.
	 */
	public final PacketBuild setCooldownEnd(long cooldownEnd) {
		this.cooldownEnd = cooldownEnd;
		return this;
	}

}
