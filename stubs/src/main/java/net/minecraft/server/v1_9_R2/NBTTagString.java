// Stand-in for the v1_9_R2 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_9_R2;

public class NBTTagString extends NBTBase {
	public NBTTagString(String value) {
	}
}
