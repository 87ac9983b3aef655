/*
 * Sends chat messages through a version-specific MessageSender picked once from the NmsVersion in
 * the constructor. Every message goes through the collection overload, which runs
 * ColorUtil.colorize on the text before handing it to sendChat. The single-player overload first
 * wraps the player with PlayerUtil.toCollection. Unlisted versions leave the sender null, and
 * sendMessage does not check it, so isSet must be true before sending.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.nms.api.MessageSender;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_10;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_11;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_12;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_8R1;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_8R2;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_8R3;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_9R1;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_9R2;
import com.torvovan.dynesystem.util.ColorUtil;
import com.torvovan.dynesystem.util.PlayerUtil;

import java.util.Collection;

import org.bukkit.entity.Player;

public class MessageHandler {

	private final MessageSender sender;
	
	// Constructor
	public MessageHandler(NmsVersion versionNMS) {
		switch (versionNMS) {
		case V1_8_R1:
			// The same NmsAdapter classes serve ItemMessageHandler as ItemMessengers. Here each
			// one is used through the MessageSender interface, in its own instance.
			this.sender = new NmsAdapter1_8R1();
			break;
		case V1_8_R2:
			this.sender = new NmsAdapter1_8R2();
			break;
		case V1_8_R3:
			this.sender = new NmsAdapter1_8R3();
			break;
		case V1_9_R1:
			this.sender = new NmsAdapter1_9R1();
			break;
		case V1_9_R2:
			this.sender = new NmsAdapter1_9R2();
			break;
		case V1_10_R1:
			this.sender = new NmsAdapter1_10();
			break;
		case V1_11_R1:
			this.sender = new NmsAdapter1_11();
			break;
		case V1_12_R1:
			this.sender = new NmsAdapter1_12();
			break;
		default:
			this.sender = null;
			break;
		}
	}
	
	// Get
	public final MessageSender getSender() {
		return this.sender;
	}
	
	// Boolean
	public final boolean isSet() {
		if (this.sender != null) {
			return true;
		} else {
			return false;
		}
	}
	
	// Action
	public final void sendMessage(Player player, String message) {
		Collection<Player> recipients = PlayerUtil.toCollection(player);
		
		this.sendMessage(recipients, message);
	}
	
	public final void sendMessage(Collection<Player> players, String message) {
		// Colorizing here, rather than in the single-player overload, means both entry points send
		// formatted text.
		this.getSender().sendChat(players, ColorUtil.colorize(message));
	}
	
}
