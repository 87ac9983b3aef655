// Stand-in for the v1_8_R2 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R2;

public class BlockPosition {
	public BlockPosition(int x, int y, int z) {
	}
}
