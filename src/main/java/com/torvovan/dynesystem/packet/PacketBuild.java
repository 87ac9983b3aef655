package com.torvovan.dynesystem.packet;

import api.torvovan.dynesystem.enums.PacketType;

/**
 * Shared packet settings. createdAt records construction time in epoch milliseconds.
 */
public class PacketBuild {

	private PacketType packetType;
	private double tps;
	private double cooldown;
	private double warmup;
	private boolean disableOriginalCommand;
	private long createdAt;

	public PacketBuild(PacketType packetType, double tps, double cooldown, double warmup, boolean disableOriginalCommand) {
		this.packetType = packetType;
		this.tps = tps;
		this.cooldown = cooldown;
		this.warmup = warmup;
		this.disableOriginalCommand = disableOriginalCommand;
		this.createdAt = System.currentTimeMillis();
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

	public final long getCreatedAt() {
		return createdAt;
	}

	/**
	 * Replaces the construction timestamp with the value given.
	 */
	public final PacketBuild setCreatedAt(long expired) {
		this.createdAt = expired;
		return this;
	}

}
