// Stand-in for the v1_8_R3 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R3;

public abstract class MinecraftServer {
	public final double[] recentTps = new double[3];
	public static MinecraftServer getServer() {
		return null;
	}
}
