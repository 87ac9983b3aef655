/*
 * Keeps one static map from player UUID to that player's InventoryMenu; callers read and change it
 * directly.
 */
package com.torvovan.dynesystem.manager;

import com.torvovan.dynesystem.packet.InventoryMenu;

import java.util.HashMap;
import java.util.UUID;

public class PlayerDataRegistry {
	
	private final static HashMap<UUID, InventoryMenu> players = new HashMap<UUID, InventoryMenu>();
	
	public final static HashMap<UUID, InventoryMenu> getPlayers() {
		return players;
	}

}
