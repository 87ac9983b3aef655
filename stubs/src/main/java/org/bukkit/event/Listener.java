// Stand-in for the Bukkit API's Listener (host code, not part of the plug-in).
package org.bukkit.event;

public interface Listener {
}
