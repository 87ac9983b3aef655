package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.manager.registry.TextRegistry;

import java.util.Map;

public class MessageConfig {
	
	/**
	 * The language file's text under the key, ignoring case, with its colours; null when missing.
	 */
	public final static String getText(String key) {
		for (Map.Entry<String, String> entry : TextRegistry.getTexts().entrySet()) {
			if (entry.getKey().equalsIgnoreCase(key)) {
				return ColorUtil.colorize(entry.getValue());
			}
		}
		return null;
	}
	
	public final static String getPrefix() {
		return getText("Prefix");
	}
}
