// Stand-in for the 1.12 server's particle packet (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutWorldParticles implements Packet<Object> {
	
	private final String text;
	
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int amount, int... data) {
		this.text = "particle " + particle + " at " + x + " " + y + " " + z + " x " + amount;
	}
	
	@Override
	public String toString() {
		return this.text;
	}
}
