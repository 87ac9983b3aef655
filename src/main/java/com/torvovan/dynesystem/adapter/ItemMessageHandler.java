/*
 * Wraps a version-specific ItemMessenger, chosen once from the NmsVersion in the constructor, for
 * sending chat to players and for turning an ItemStack into a JSON string. Unlisted versions leave
 * the messenger null. The sending and conversion methods call through getMessenger without
 * checking, so isSet must be true first. The single-player sendMessage builds a one-element list
 * and reuses the collection overload, so both reach sendChat the same way, with the text passed on
 * unchanged.
 */
package com.torvovan.dynesystem.adapter;

import com.torvovan.dynesystem.enums.NmsVersion;
import com.torvovan.dynesystem.nms.api.ItemMessenger;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_10;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_11;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_12;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_8R1;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_8R2;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_8R3;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_9R1;
import com.torvovan.dynesystem.b.equipment.NmsAdapter1_9R2;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemMessageHandler {

	private final ItemMessenger messenger;
	
	// Constructor
	public ItemMessageHandler(NmsVersion versionNMS) {
		switch (versionNMS) {
		case V1_8_R1:
			// The NmsAdapter classes are assigned to the ItemMessenger type, so they implement
			// that interface. MessageHandler creates its own separate instances of the same
			// classes.
			this.messenger = new NmsAdapter1_8R1();
			break;
		case V1_8_R2:
			this.messenger = new NmsAdapter1_8R2();
			break;
		case V1_8_R3:
			this.messenger = new NmsAdapter1_8R3();
			break;
		case V1_9_R1:
			this.messenger = new NmsAdapter1_9R1();
			break;
		case V1_9_R2:
			this.messenger = new NmsAdapter1_9R2();
			break;
		case V1_10_R1:
			this.messenger = new NmsAdapter1_10();
			break;
		case V1_11_R1:
			this.messenger = new NmsAdapter1_11();
			break;
		case V1_12_R1:
			this.messenger = new NmsAdapter1_12();
			break;
		default:
			this.messenger = null;
			break;
		}
	}
	
	// Get
	public final ItemMessenger getMessenger() {
		return this.messenger;
	}
	
	// Boolean
	public final boolean isSet() {
		if (this.messenger != null) {
			return true;
		} else {
			return false;
		}
	}
	
	// Action
	public final void sendMessage(Player player, String message) {
		Collection<Player> players = new ArrayList<>();
		players.add(player);
		
		this.sendMessage(players, message);
	}
	
	public final void sendMessage(Collection<Player> players, String message) {
		this.getMessenger().sendChat(players, message);
	}
	
	// Get Properties
	public final String itemToJson(ItemStack item) {
		return this.getMessenger().itemToJson(item);
	}
	
}
