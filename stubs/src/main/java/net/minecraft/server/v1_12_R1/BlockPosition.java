// Stand-in for the 1.12 server's BlockPosition (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public class BlockPosition {
	
	private final int x, y, z;
	
	public BlockPosition(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public int getX() {
		return this.x;
	}
	
	public int getY() {
		return this.y;
	}
	
	public int getZ() {
		return this.z;
	}
}
