/*
 * Holds the plugin's main configuration values in static fields that setup fills and the getters
 * expose. setup writes the default config.yml if it is missing, reloads it from disk, then reads
 * each value from a path looked up through TextUtil by a text key. Those texts must therefore
 * resolve before setup runs. Until then the getters return Java defaults: false, null, 0.0 or 0.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.util.PluginUtil;
import com.torvovan.dynesystem.util.TextUtil;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class PluginConfig {
	
	private static boolean metricsMessage;
	private static boolean hookMessage;
	private static String pattern;
	private static String tooltip; 
	private static String bar; 
	private static String barLife; 
	private static String barEmpty;
	private static String currency;
	private static double effectRange;
	private static int listContent;
	
	public static final boolean isMetricsMessage() {
		return metricsMessage;
	}
	
	public static final boolean isHookMessage() {
		return hookMessage;
	}
	
	public static final String getPattern() {
		return pattern;
	}
	
	public static final String getTooltip() {
		return tooltip;
	}
	
	public static final String getBar() {
		return bar;
	}
	
	public static final String getBarLife() {
		return barLife;
	}
	
	public static final String getBarEmpty() {
		return barEmpty;
	}
	
	public static final String getCurrency() {
		return currency;
	}
	
	public static final double getEffectRange() {
		return effectRange;
	}
	
	public static final int getListContent() {
		return listContent;
	}
	
	// Setup
	public static final void setup() {
		
		final Plugin plugin = PluginUtil.getPlugin();
		
		// saveDefaultConfig leaves an existing file untouched. reloadConfig makes a repeated setup
		// pick up edits made on disk since the last load.
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
		
		final FileConfiguration config = plugin.getConfig();
		
		// A path missing from the file falls back to the bundled default config. If it is missing
		// there too, the getter yields false, 0, 0.0 or null, e.g. listContent becomes 0.
		metricsMessage = config.getBoolean(TextUtil.getText("Config_Metrics_Message"));
		hookMessage = config.getBoolean(TextUtil.getText("Config_Hook_Message"));
		pattern = config.getString(TextUtil.getText("Config_Utility_Pattern"));
		effectRange = config.getDouble(TextUtil.getText("Config_Effect_Range"));
		listContent = config.getInt(TextUtil.getText("Config_List_Content"));
		tooltip = config.getString(TextUtil.getText("Config_Code_Tooltip"));
		bar = config.getString(TextUtil.getText("Config_Code_Bar"));
		barLife = config.getString(TextUtil.getText("Config_Code_Bar_Life"));
		barEmpty = config.getString(TextUtil.getText("Config_Code_Bar_Empty"));
		currency = config.getString(TextUtil.getText("Config_Code_Currency"));
	}
}
