// Stand-in for MVdWPlaceholderAPI's PlaceholderReplaceEvent (outside plug-in, not part of DyneSystem).
package be.maximvdw.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderReplaceEvent {

	private final Player player;
	private final String placeholder;

	public PlaceholderReplaceEvent(Player player, String placeholder) {
		this.player = player;
		this.placeholder = placeholder;
	}

	public Player getPlayer() {
		return player;
	}

	// The full name, as written between the braces
	public String getPlaceholder() {
		return placeholder;
	}
}
