package com.torvovan.dynesystem.util;

import java.util.List;

import org.bukkit.Bukkit;

public class MessageSender {
	
	// To the console, with its placeholders filled, coloured, and the tooltip markup reduced to its text
	public final static void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage(ColorUtil.colorize(ChatText.toPlainText(ColorUtil.format(null, message))));
	}
	
	public final static void sendMessages(List<String> messages) {
		for (String message : messages) {
			sendMessage(message);
		}
	}
}
