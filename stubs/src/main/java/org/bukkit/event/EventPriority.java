// Stand-in for the Bukkit API's EventPriority (host code, not part of the plug-in): handlers run in this order.
package org.bukkit.event;

public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
