/*
 * Returns the first entry of the 1_12_R1 MinecraftServer recentTps array, read fresh on each call.
 */
package com.torvovan.dynesystem.b.equipment;

import net.minecraft.server.v1_12_R1.MinecraftServer;

import com.torvovan.dynesystem.handler.nms.StatAdapter;

public class StatAdapter1_12 implements StatAdapter {

	@Override
	public final double getValue() {
		return MinecraftServer.getServer().recentTps[0];
	}
}
