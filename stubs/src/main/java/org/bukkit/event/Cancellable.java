// Stand-in for the Bukkit API's Cancellable (host code, not part of the plug-in).
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
