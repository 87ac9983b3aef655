// Stand-in for the 1.12 server's chat component (host code, not part of the plug-in): chat JSON; toString() is its visible text with hover texts.
package net.minecraft.server.v1_12_R1;

import java.util.List;
import java.util.Map;

import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class IChatBaseComponent {
	
	private final Object json;
	
	private IChatBaseComponent(Object json) {
		this.json = json;
	}
	
	@Override
	public String toString() {
		return shown(this.json);
	}
	
	// A text, a list of parts, or a part with its extra parts and its hover text after them
	private static String shown(Object part) {
		final StringBuilder text = new StringBuilder();
		if (part instanceof List) {
			for (Object each : (List<?>) part) {
				text.append(shown(each));
			}
		} else if (part instanceof Map) {
			final Map<?, ?> map = (Map<?, ?>) part;
			text.append(shown(map.get("text"))).append(shown(map.get("extra")));
			if (map.get("hoverEvent") instanceof Map) {
				text.append(" [hover: ").append(shown(((Map<?, ?>) map.get("hoverEvent")).get("value"))).append(']');
			}
		} else if (part != null) {
			text.append(part);
		}
		return text.toString();
	}
	
	public static class ChatSerializer {
		
		public static IChatBaseComponent a(String json) {
			try {
				return new IChatBaseComponent(new JSONParser().parse(json));
			} catch (ParseException e) {
				throw new IllegalArgumentException("Not chat JSON: " + json, e);
			}
		}
	}
}
