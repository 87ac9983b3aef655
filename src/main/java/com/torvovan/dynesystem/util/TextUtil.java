/*
 * Resolves alias text from AliasRegistry without regard to key case, and finds the colour code in
 * effect just before a placeholder in a format string.
 */
package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.manager.registry.AliasRegistry;

public class TextUtil {
	
	public static final String getText(String key) {
		for (String entryKey : AliasRegistry.getAliases().keySet()) {
			if (entryKey.equalsIgnoreCase(key)) {
				return AliasRegistry.getAliases().get(entryKey);
			}
		}
		return null;
	}
	
	public static final String getLastColorCode(String format, String key) {
		// split treats key as a regular expression. parts[0] is the text before the first match,
		// or the whole format when the key does not occur.
		String[] parts = format.split(key, -1);
		if (parts[0].contains("&")) {
			String[] colorParts = parts[0].split("&", -1);
			int length = colorParts.length;
			// For "&aHi &bName: %v" with key "%v", the last piece is "bName: ", so "&b" is
			// colorized; an "&" at the very end gives "".
			if (colorParts[length - 1].length() > 0) {
				return ColorUtil.colorize("&" + colorParts[length - 1].charAt(0));
			} else {
				return "";
			}
		} else {
			return "";
		}
	}
	
}
