// Stand-in for the v1_8_R2 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutWorldParticles implements Packet<Object> {
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int amount, int... data) {
	}
}
