/*
 * Attaches a placeholder identifier to this plugin through the EZPlaceholderHook of
 * PlaceholderAPI. Every request it receives goes to PlaceholderManager.resolvePlaceholder with the
 * player and the requested key.
 */
package com.torvovan.dynesystem.placeholder;

import com.torvovan.dynesystem.manager.PlaceholderManager;
import com.torvovan.dynesystem.util.PluginUtil;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

public class EzPlaceholder extends EZPlaceholderHook {

	private final String placeholder;
	
	public EzPlaceholder(String placeholder) {
		super(PluginUtil.getPlugin(), placeholder);
		this.placeholder = placeholder;
	}
	
	public final String getPlaceholder() {
		return this.placeholder;
	}
	
	/**
	 * Uses the same resolver as MVdWPlaceholder, so both placeholder plugins share one source of
	 * values.
	 */
	public String onPlaceholderRequest(Player player, String placeholder) {
		return PlaceholderManager.resolvePlaceholder(player, placeholder);
	}
}
