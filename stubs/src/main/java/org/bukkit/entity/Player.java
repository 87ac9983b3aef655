// Stand-in for the Bukkit API's Player (host code, not part of the plug-in).
package org.bukkit.entity;

import org.bukkit.Location;

public interface Player extends HumanEntity {

	boolean isOnline();

	// Runs the command (without "/") as this player, with no PlayerCommandPreprocessEvent
	boolean performCommand(String command);

	// Says the text, or runs it as a command after PlayerCommandPreprocessEvent when it begins with "/"
	void chat(String message);

	void playSound(Location location, String sound, float volume, float pitch);

	void updateInventory();
}
