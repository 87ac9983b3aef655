// Stand-in for the 1.12 server's chat packet (host code, not part of the plug-in).
package net.minecraft.server.v1_12_R1;

public class PacketPlayOutChat implements Packet<Object> {
	
	private final IChatBaseComponent text;
	
	public PacketPlayOutChat(IChatBaseComponent text) {
		this.text = text;
	}
	
	@Override
	public String toString() {
		return this.text.toString();
	}
}
