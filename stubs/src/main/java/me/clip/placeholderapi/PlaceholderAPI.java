// Stand-in for PlaceholderAPI's PlaceholderAPI (outside plug-in, not part of DyneSystem).
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.external.EZPlaceholderHook;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

	private static final Map<String, EZPlaceholderHook> hooks = new HashMap<String, EZPlaceholderHook>();
	private static final Pattern placeholder = Pattern.compile("%([^%_\\s]+)_([^%\\s]+)%");

	public static boolean registerPlaceholderHook(String identifier, EZPlaceholderHook hook) {
		if (hooks.containsKey(identifier.toLowerCase())) {
			return false;
		}
		hooks.put(identifier.toLowerCase(), hook);
		return true;
	}

	// Each %identifier_key% answered by the hook of that identifier; others stay as they are
	public static String setPlaceholders(Player player, String text) {
		// Unlike PlaceholderAPI, which returns null for null text and translates & colour codes,
		// this stub throws on null and leaves codes as written.
		final Matcher matcher = placeholder.matcher(text);
		final StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			final EZPlaceholderHook hook = hooks.get(matcher.group(1).toLowerCase());
			final String value = hook != null ? hook.onPlaceholderRequest(player, matcher.group(2)) : null;
			matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
