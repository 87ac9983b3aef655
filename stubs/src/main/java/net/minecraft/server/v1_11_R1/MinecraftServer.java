// Stand-in for the v1_11_R1 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_11_R1;

public abstract class MinecraftServer {
	public final double[] recentTps = new double[3];
	public static MinecraftServer getServer() {
		return null;
	}
}
