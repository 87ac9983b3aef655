package com.torvovan.dynesystem.util;

import com.torvovan.dynesystem.enums.JsonOption;
import com.torvovan.dynesystem.loader.PluginConfig;
import com.torvovan.dynesystem.packet.JsonText;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat text with the tooltip markup of config.yml (Code.Tooltip, e.g. "<tooltip:{0}>"): the markup
 * gives the hover text of the text before it, back to the line start or the previous markup.
 */
public class ChatText {
	
	// Fills the numbered slots {0}, {1} ... of the pattern
	public final static String format(String pattern, String[] args) {
		for (int i = 0; i < args.length; i++) {
			pattern = pattern.replace("{" + i + "}", String.valueOf(args[i]));
		}
		return pattern;
	}
	
	// Chat JSON for players, each marked text with its hover text
	public final static String toChatJson(String message) {
		final JsonText json = new JsonText("");
		String colors = "";
		for (String[] part : split(message)) {
			final String text = colors + part[0];
			if (part[1] != null) {
				json.addHoverExtra(text, JsonOption.SHOW_TEXT, part[1]);
			} else if (!text.isEmpty()) {
				json.addExtraText(text);
			}
			// A part does not take on the colours of the one before, so they are carried over
			colors = getLastColors(text);
		}
		return json.read();
	}
	
	// The same text for the console: the markup is reduced to the text it marks
	public final static String toPlainText(String message) {
		final StringBuilder builder = new StringBuilder();
		for (String[] part : split(message)) {
			builder.append(part[0]);
		}
		return builder.toString();
	}
	
	public final static boolean isValidClickOption(JsonOption option) {
		return option != null && !isValidHoverOption(option);
	}
	
	// The hover actions of chat JSON are the show_* ones
	public final static boolean isValidHoverOption(JsonOption option) {
		return option != null && option.getText().startsWith("show_");
	}
	
	// Splits the coloured message into {text, hover text or null} parts
	private final static List<String[]> split(String message) {
		final List<String[]> parts = new ArrayList<String[]>();
		final String pattern = ColorUtil.colorize(PluginConfig.getTooltip());
		final int slot = pattern != null ? pattern.indexOf("{0}") : -1;
		String rest = ColorUtil.colorize(message);
		if (slot > 0 && slot + 3 < pattern.length()) {
			final String open = pattern.substring(0, slot);
			final String close = pattern.substring(slot + 3);
			int start, end;
			while ((start = rest.indexOf(open)) >= 0 && (end = rest.indexOf(close, start + open.length())) >= 0) {
				parts.add(new String[] {rest.substring(0, start), rest.substring(start + open.length(), end)});
				rest = rest.substring(end + close.length());
			}
		}
		parts.add(new String[] {rest, null});
		return parts;
	}
	
	// The colour and format codes in force at the end of the text
	private final static String getLastColors(String text) {
		String colors = "";
		for (int i = 0; i < text.length() - 1; i++) {
			if (text.charAt(i) == '\u00a7') {
				final char code = text.charAt(++i);
				// A colour or reset code ends the formats before it
				colors = "klmno".indexOf(code) >= 0 ? colors + "\u00a7" + code : (code == 'r' ? "" : "\u00a7" + code);
			}
		}
		return colors;
	}
}
