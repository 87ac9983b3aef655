/*
 * Static queries about the running server: name, version strings, JVM memory, local address, TPS,
 * and whether that address is banned by the ban manager. Version checks use the version manager's
 * NMS enum, while getFullVersion and getServerVersion parse Bukkit.getVersion().
 */
package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.manager2.ActionRegistry;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class ServerInfo {

	public final static String getName() {
		return Bukkit.getServerName();
	}
	
	public final static String getVersion() {
		return Bukkit.getVersion();
	}
	
	// Memory values are given in megabytes
	public final static long getFreeMemory() {
		return Runtime.getRuntime().freeMemory() / 1048576;
	}
	
	public final static long getMaxMemory() {
		return Runtime.getRuntime().maxMemory() / 1048576;
	}
	
	public final static long getUsedMemory() {
		// Total and free memory are each truncated to whole megabytes before subtracting, e.g.
		// 512.9 MB total and 100.4 MB free give 512 - 100 = 412.
		return (Runtime.getRuntime().totalMemory() / 1048576 - getFreeMemory());
	}
	
	public final static String getIP() {
	    try {
	        return InetAddress.getLocalHost().getHostAddress();
	    } catch (UnknownHostException e) {
	        // An unresolvable host reads as "Local", which getBanReason compares like any other
	        // address.
	        return "Local";
	    }
	}
	
	public final static double getTps() {
		return ActionRegistry.getStatHelper().getValue();
	}

	public final static boolean isBanned() {

		return getBanReason() != null ? true : false;
	}

	// Returns the reason under which this server's address is listed, or null if it is not listed
	public final static String getBanReason() {

		// Reasons are checked in the map's iteration order, and the first reason listing this
		// address wins; the match ignores case, and getIP is resolved again for each listed
		// server.
		Iterator<String> iterator = PluginUtil.getBanManager().getBannedProperties().keySet().iterator();

		while (iterator.hasNext()) {
			String reason = iterator.next();

			Iterator<String> serverIterator = PluginUtil.getBanManager().getBannedProperties().get(reason).getServers().iterator();

			while (serverIterator.hasNext()) {
				String server = serverIterator.next();

				if (server.equalsIgnoreCase(getIP())) {
					return reason;
				}

			}
		}

		return null;
	}

	public final static boolean isPluginEnabled(Plugin plugin) {
		return Bukkit.getPluginManager().isPluginEnabled(plugin);
	}
	
	public final static String getNmsPackageVersion() {
		try {
			// Dots become commas before splitting because split takes a regular expression; index
			// 3 is the fourth package segment, e.g. org.bukkit.craftbukkit.v1_8_R3 gives v1_8_R3,
			// and fewer segments give null.
			return Bukkit.getServer().getClass().getPackage()
					.getName().replace(".", ",").split(",")[3];
		} catch (ArrayIndexOutOfBoundsException arrayIndexException) {

			return null;
		}
	}
	
	public final static String getFullVersion() {
		
		String[] array = Bukkit.getVersion().split(" ");
		// Takes the last space-separated word and drops the closing parenthesis, e.g. "git-Spigot
		// (MC: 1.8.8)" gives 1.8.8.
		return array[array.length - 1].replace(")", "");
	}
	
	public final static String getServerVersion() {
		
		String fullVersion = getFullVersion();
		
		String[] parts = fullVersion.replace(".", " ").split(" ");
		// Keeps the major and minor parts, e.g. 1.8.8 gives 1.8; the full version needs at least
		// one dot.
		return parts[0] + "." + parts[1];
	}
	
	public final static boolean isVersion1_7() {
		
		switch (PluginUtil.getVersionManager().getNmsVersion()) {
		
			case V1_7_R1: return true;
			case V1_7_R2: return true;
			case V1_7_R3: return true;
			case V1_7_R4: return true;
		
			default: return false;
		}
	}
	
	public final static boolean isVersion1_8() {
		
		switch (PluginUtil.getVersionManager().getNmsVersion()) {
		
			case V1_8_R1: return true;
			case V1_8_R2: return true;
			case V1_8_R3: return true;
		
			default: return false;
		}
	}
	
	public final static boolean isVersion1_9() {
		
		switch (PluginUtil.getVersionManager().getNmsVersion()) {
		
			case V1_9_R1: return true;
			case V1_9_R2: return true;
		
			default: return false;
		}
	}
	
	public final static boolean isVersion1_10() {
		
		switch (PluginUtil.getVersionManager().getNmsVersion()) {
		
			case V1_10_R1: return true;
		
			default: return false;
		}
	}
	
	public final static boolean isVersion1_11() {
		
		switch (PluginUtil.getVersionManager().getNmsVersion()) {
		
			case V1_11_R1: return true;
		
			default: return false;
		}
	}
}
