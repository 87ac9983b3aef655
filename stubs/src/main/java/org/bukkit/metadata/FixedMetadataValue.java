// Stand-in for the Bukkit API's FixedMetadataValue (host code, not part of the plug-in).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {

	private final Plugin owningPlugin;
	private final Object value;

	public FixedMetadataValue(Plugin owningPlugin, Object value) {
		this.owningPlugin = owningPlugin;
		this.value = value;
	}

	@Override
	public Object value() {
		return value;
	}

	// A number is true when not 0, a text when it reads "true"
	@Override
	public boolean asBoolean() {
		if (value instanceof Number) {
			return ((Number) value).longValue() != 0;
		}
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
	}

	@Override
	public long asLong() {
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value instanceof Boolean) {
			return (Boolean) value ? 1 : 0;
		}
		try {
			return Long.parseLong(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public Plugin getOwningPlugin() {
		return owningPlugin;
	}
}
