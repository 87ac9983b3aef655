// Stand-in for the v1_11_R1 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutChat implements Packet<Object> {
	public PacketPlayOutChat(IChatBaseComponent text) {
	}
}
