// Stand-in for MVdWPlaceholderAPI's PlaceholderAPI (outside plug-in, not part of DyneSystem).
package be.maximvdw.placeholderapi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class PlaceholderAPI {

	private static final Map<String, PlaceholderReplacer> replacers = new LinkedHashMap<String, PlaceholderReplacer>();
	private static final Pattern placeholder = Pattern.compile("\\{([^{}\\s]+)\\}");

	// A name ending in _* answers every placeholder with that prefix
	public static boolean registerPlaceholder(Plugin plugin, String name, PlaceholderReplacer replacer) {
		replacers.put(name.toLowerCase(), replacer);
		return true;
	}

	// Each {placeholder} answered by its replacer; others stay as they are
	public static String replacePlaceholders(Player player, String text) {
		final Matcher matcher = placeholder.matcher(text);
		final StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			final String name = matcher.group(1);
			String value = null;
			for (Map.Entry<String, PlaceholderReplacer> entry : replacers.entrySet()) {
				final String key = entry.getKey();
				if (key.endsWith("_*") ? name.toLowerCase().startsWith(key.substring(0, key.length() - 1)) : name.equalsIgnoreCase(key)) {
					value = entry.getValue().onPlaceholderReplace(new PlaceholderReplaceEvent(player, name));
					break;
				}
			}
			matcher.appendReplacement(result, Matcher.quoteReplacement(value != null ? value : matcher.group()));
		}
		matcher.appendTail(result);
		return result.toString();
	}
}
