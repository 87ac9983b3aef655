/*
 * Registers listeners under the plugin returned by PluginUtil and dispatches events to them
 * through the server's plugin manager.
 */
package com.torvovan.dynesystem.util;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class EventHelper {
	
	public final static void registerEvents(Listener listener) { 
		Bukkit.getServer().getPluginManager().registerEvents(listener, PluginUtil.getPlugin());
	}
	
	public final static void callEvent(Event event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
	}

}
