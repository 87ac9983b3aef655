// Stand-in for the 1.12 server's PlayerConnection (host code, not part of the plug-in): shows the player what each packet carries.
package net.minecraft.server.v1_12_R1;

public class PlayerConnection {
	
	public final EntityPlayer player;
	
	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}
	
	public void sendPacket(Packet<?> packet) {
		this.player.getBukkitEntity().show(packet.toString());
	}
}
