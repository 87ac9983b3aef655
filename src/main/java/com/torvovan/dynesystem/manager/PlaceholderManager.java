package com.torvovan.dynesystem.manager;

import com.torvovan.dynesystem.manager.registry.PluginRegistry;
import com.torvovan.dynesystem.placeholder.EzPlaceholder;
import com.torvovan.dynesystem.placeholder.MVdWPlaceholder;
import com.torvovan.dynesystem.util.ServerInfo;
import com.torvovan.dynesystem.util.packet.PacketUtil;

import org.bukkit.entity.Player;

/**
 * Holds the identifier that both placeholder hooks register under; DynePlugin passes "dynesystem".
 */
public class PlaceholderManager {
	private final String placeholder;

	public PlaceholderManager(String placeholder) {
		this.placeholder = placeholder;
	}
	
	public final String getPlaceholder() {
		return placeholder;
	}
	
	/**
	 * Each hook is registered only if PluginRegistry lists its plugin. Both can be registered;
	 * with neither, nothing happens.
	 */
	public final void registerAll() {
		if (PluginRegistry.hasPlaceholderApi()) {
			new EzPlaceholder(placeholder).hook();
		}
		if (PluginRegistry.hasMvdwPlaceholderApi()) {
			new MVdWPlaceholder(placeholder).register();
		}
	}
	
	/**
	 * Keys: "tps" is the server TPS; "<property>_<packet>" gives a packet's type, tps (its limit),
	 * cooldown or onenable state. An unknown key or packet stays unanswered (null).
	 */
	public final static String resolvePlaceholder(Player player, String data) {
		String[] array = data.split("_");
		int length = array.length;
		if (length == 1) {
			return array[0].equalsIgnoreCase("tps") ? String.valueOf(ServerInfo.getTps()) : null;
		}
		// Packet names may hold underscores, so everything after the property is the name.
		String packet = PacketUtil.getPacket(data.substring(array[0].length() + 1));
		if (packet == null) {
			return null;
		}
		switch (array[0].toLowerCase()) {
		case "type": return PacketUtil.getPacketType(packet).getName();
		case "tps": return String.valueOf(PacketUtil.getTpsLimit(packet));
		case "cooldown": return String.valueOf(PacketUtil.getCooldown(packet));
		case "onenable": return String.valueOf(PacketUtil.isPacketListed(packet));
		default: return null;
		}
	}
}
