// Stand-in for the 1.12 server's title packet (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutTitle implements Packet<Object> {
	
	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}
	
	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
	}
	
	@Override
	public String toString() {
		return this.action.name().toLowerCase() + ": " + this.text;
	}
}
