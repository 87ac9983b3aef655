package com.torvovan.dynesystem.manager;

import com.torvovan.dynesystem.manager.registry.PluginRegistry;
import com.torvovan.dynesystem.placeholder.EzPlaceholder;
import com.torvovan.dynesystem.placeholder.MaxVdwPlaceholder;

import org.bukkit.entity.Player;

/**
 * Holds the identifier that both placeholder hooks register under; DynePlugin passes "dynesystem".
 */
public class PlaceholderManager {
	private final String placeholder;

	public PlaceholderManager(String placeholder) {
		this.placeholder = placeholder;
	}
	
	public final String getPlaceholder() {
		return placeholder;
	}
	
	/**
	 * Each hook is registered only if PluginRegistry lists its plugin. Both can be registered;
	 * with neither, nothing happens.
	 */
	public final void registerAll() {
		if (PluginRegistry.hasPlaceholderApi()) {
			new EzPlaceholder(placeholder).hook();
		}
		if (PluginRegistry.hasMvdwPlaceholderApi()) {
			new MaxVdwPlaceholder(placeholder).register();
		}
	}
	
	public final static String resolvePlaceholder(Player player, String data) {
		String[] array = data.split("_");
		int length = array.length;
		return null;
	}
}
