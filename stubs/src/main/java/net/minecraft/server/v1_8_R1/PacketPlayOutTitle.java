// Stand-in for the v1_8_R1 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutTitle implements Packet<Object> {
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
	}
}
