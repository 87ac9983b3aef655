/*
 * At startup, checks activation and then the ban. Either one prints its messages to the console
 * and disables the plug-in, and passing both returns with nothing done.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.MessageSender;
import com.torvovan.dynesystem.util.PluginUtil;
import com.torvovan.dynesystem.util.ServerInfo;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class CommandSetup {

	// Setup: a plug-in that the update info leaves unactivated, or bans on this server, is disabled
	public static final void setup() {
		
		final List<String> messages = new ArrayList<String>();
		
		// Activation is tested first, so a plug-in that is both unactivated and banned shows only
		// the activation text.
		if (!PluginUtil.getBanManager().isActivated()) {
			
			messages.add(MessageConfig.getText("Plugin_Not_Activated"));
			
		} else if (ServerInfo.isBanned()) {
			
			// The ban reason picks which configured messages are shown.
			messages.addAll(PluginUtil.getBanManager().getBannedProperties().get(ServerInfo.getBanReason()).getMessages());
			
		} else {
			
			return;
		}
		
		for (String message : messages) {
			
			MessageSender.sendMessage(MessageConfig.getPrefix() + message);
		}
		
		Bukkit.getPluginManager().disablePlugin(PluginUtil.getPlugin());
	}
}
