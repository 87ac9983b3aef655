/*
 * Exposes packet queries and packet execution as static methods, each passing the packet name
 * straight to PacketUtil and returning its result unchanged. Code outside the com package can
 * therefore reach packet data through this one class without depending on the util package
 * directly.
 */
package api.torvovan.dynesystem.main;

import com.torvovan.dynesystem.util.packet.PacketUtil;

import java.util.Collection;
import java.util.List;

public class DyneSystemAPI {
	
	public final static Collection<String> getPackets () {
		return PacketUtil.getPackets();
	}
	
	public final static String getPacket(String Packet) {
		return PacketUtil.getPacket(Packet);
	}
	
	public final static boolean isPacketExists(String Packet) {
		return PacketUtil.isPacketExists(Packet);
	}
	
	public final static boolean isDisableOriginalCommand(String Packet) {
		return PacketUtil.isDisableOriginalCommand(Packet);
	}
	
	public final static boolean hasTriggerCommands(String Packet) {
		return PacketUtil.hasTriggerCommands(Packet);
	}
	
	public final static List<String> getTriggerCommands(String Packet) {
		return PacketUtil.getTriggerCommands(Packet);
	}
	
	public final static boolean isCooldown(String Packet) {
		return PacketUtil.isCooldown(Packet);
	}
	
	public final static void execute(String Packet) {
		PacketUtil.execute(Packet);
	}
}
