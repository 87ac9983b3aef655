/*
 * Exposes values for MVdW's PlaceholderAPI under a wildcard pattern built from a stored prefix.
 * The constructor only stores the prefix, and registration happens when register is called. Each
 * match has its prefix stripped and is then resolved through PlaceholderManager.
 */
package com.torvovan.dynesystem.placeholder;

import be.maximvdw.placeholderapi.PlaceholderAPI;
import be.maximvdw.placeholderapi.PlaceholderReplaceEvent;
import be.maximvdw.placeholderapi.PlaceholderReplacer;

import com.torvovan.dynesystem.manager.PlaceholderManager;
import com.torvovan.dynesystem.util.PluginUtil;

import org.bukkit.entity.Player;

public class MVdWPlaceholder {

	private final String placeholder;
	
	public MVdWPlaceholder(String placeholder) {
		this.placeholder = placeholder;
	}
	
	public final String getPlaceholder() {
		return this.placeholder;
	}
	
	public final void register() {
		
		// Appending _* makes one registration cover every placeholder that begins with the prefix
		// and an underscore.
		String placeholderCommand = this.getPlaceholder() + "_*";
		
		PlaceholderAPI.registerPlaceholder(PluginUtil.getPlugin(), placeholderCommand, new PlaceholderReplacer() {

			@Override
			public String onPlaceholderReplace(PlaceholderReplaceEvent event) {
				
				Player player = event.getPlayer();
				
				// With prefix dyne and placeholder dyne_kills, splitting on dyne_ gives an empty
				// first element and kills, so kills is the key passed on.
				String placeholder = event.getPlaceholder();
				
				// Strip the "<prefix>_" part to get the requested key
				placeholder = placeholder.split(getPlaceholder() + "_")[1];
				
				return PlaceholderManager.resolvePlaceholder(player, placeholder);
			}
		});
	}
}
