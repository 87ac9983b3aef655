// Stand-in for the v1_8_R2 server's class of this name (host code); compile-only.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutTitle implements Packet<Object> {
	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
	}
}
