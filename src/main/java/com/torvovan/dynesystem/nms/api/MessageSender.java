package com.torvovan.dynesystem.nms.api;

import java.util.Collection;

import org.bukkit.entity.Player;

// Sends players a chat message as chat JSON, its tooltip markup turned into hover texts
public interface MessageSender {
	
	void sendChat(Collection<Player> players, String message);
}
