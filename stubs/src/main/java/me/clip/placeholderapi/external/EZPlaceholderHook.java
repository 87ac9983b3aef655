// Stand-in for PlaceholderAPI's EZPlaceholderHook (outside plug-in, not part of DyneSystem).
package me.clip.placeholderapi.external;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public abstract class EZPlaceholderHook {

	private final String identifier;

	public EZPlaceholderHook(Plugin plugin, String identifier) {
		this.identifier = identifier;
	}

	// Answers %identifier_...% from now on
	public boolean hook() {
		return PlaceholderAPI.registerPlaceholderHook(identifier, this);
	}

	public abstract String onPlaceholderRequest(Player player, String identifier);
}
