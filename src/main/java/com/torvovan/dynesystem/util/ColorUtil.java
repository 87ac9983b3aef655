package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.loader.PluginConfig;
import com.torvovan.dynesystem.manager.registry.PluginRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class ColorUtil {
	
	// Turns &-codes into the section sign colour codes the client reads
	public final static String colorize(String text) {
		if (text == null) {
			return null;
		}
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	public final static List<String> colorize(List<String> texts) {
		final List<String> list = new ArrayList<String>();
		for (String text : texts) {
			list.add(colorize(text));
		}
		return list;
	}
	
	public final static String translate(String text) {
		return colorize(text);
	}
	
	// Fills the placeholders of the placeholder plug-ins; the player may be null
	public final static String format(Player player, String text) {
		return replacePlaceholders(player, text);
	}
	
	public final static String replacePlaceholders(Player player, String text) {
		if (PluginRegistry.hasPlaceholderApi()) {
			text = me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(player, text);
		}
		// MVdWPlaceholderAPI answers for a player only
		if (player != null && PluginRegistry.hasMvdwPlaceholderApi()) {
			text = be.maximvdw.placeholderapi.PlaceholderAPI.replacePlaceholders(player, text);
		}
		return text;
	}
	
	// Replaces {key} with the value
	public final static String replacePlaceholder(String text, String key, String value) {
		return text.replace("{" + key + "}", String.valueOf(value));
	}
	
	public final static String replacePlaceholders(Map<String, String> map, String text) {
		for (Map.Entry<String, String> entry : map.entrySet()) {
			text = replacePlaceholder(text, entry.getKey(), entry.getValue());
		}
		return text;
	}
	
	// The configured tooltip markup holding the given hover text
	public final static String toTooltip(String text) {
		return ChatText.format(PluginConfig.getTooltip(), new String[] {text});
	}
	
	// The arguments from the given position on (1 = all), so trimArgs({"help", "2"}, 2) is {"2"}
	public final static String[] trimArgs(String[] args, int from) {
		return Arrays.copyOfRange(args, Math.min(from - 1, args.length), args.length);
	}
	
	// Hidden strings are not decoded: this always refuses
	public final static String decode(String text, int key, int shift) {
		throw new UnsupportedOperationException("Hidden strings are not decoded");
	}
}
