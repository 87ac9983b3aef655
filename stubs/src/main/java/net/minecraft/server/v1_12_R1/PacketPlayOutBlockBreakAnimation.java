// Stand-in for the 1.12 server's block crack packet (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutBlockBreakAnimation implements Packet<Object> {
	
	private final BlockPosition position;
	private final int stage;
	
	public PacketPlayOutBlockBreakAnimation(int entityId, BlockPosition position, int stage) {
		this.position = position;
		this.stage = stage;
	}
	
	@Override
	public String toString() {
		return "block crack stage " + this.stage + " at " + this.position.getX() + " " + this.position.getY() + " " + this.position.getZ();
	}
}
