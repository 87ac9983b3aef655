/*
 * Records plugin.yml's depend and softdepend names by kind, marks the ones the server has enabled
 * as hooked, and then registers the placeholders.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.bootstrap.DynePlugin;
import com.torvovan.dynesystem.manager.registry.DependencyRegistry;
import com.torvovan.dynesystem.manager.registry.PluginRegistry;
import com.torvovan.dynesystem.type.DependencyType;
import com.torvovan.dynesystem.util.ColorUtil;
import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.MessageSender;
import com.torvovan.dynesystem.util.PluginUtil;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;

public class DependencyLoader {

	// Setup: hooks the plug-ins of plugin.yml's depend and softdepend that the server has enabled
	public static final void setup() {
		
		final PluginDescriptionFile description = PluginUtil.getPlugin().getDescription();
		
		for (DependencyType type : DependencyType.getTypes()) {
			
			final List<String> names = type == DependencyType.DEPEND ? description.getDepend() : description.getSoftDepend();
			
			// Stores a copy of the names, so the registry's list is not the same list object the
			// description handed out.
			DependencyRegistry.getDependencies().put(type, new ArrayList<String>(names));
			
			for (String name : names) {
				
				// A listed plug-in that is not enabled stays only in the dependency list and is
				// never marked as hooked.
				if (Bukkit.getPluginManager().isPluginEnabled(name)) {
					
					PluginRegistry.getPlugins().put(name, type);
					
					// The console message depends on the config, but the hook happens either way.
					if (PluginConfig.isHookMessage()) {
						
						MessageSender.sendMessage(MessageConfig.getPrefix() + ColorUtil.replacePlaceholder(MessageConfig.getText("Hook_Success"), "plugin", name));
					}
				}
			}
		}
		
		// Runs once, after both kinds of dependency are processed, not once per plug-in.
		DynePlugin.getInstance().getPlaceholderManager().registerAll();
	}
}
