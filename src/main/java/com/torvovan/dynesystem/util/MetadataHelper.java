package com.torvovan.dynesystem.util;

import org.bukkit.entity.Entity;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.scheduler.BukkitRunnable;

public class MetadataHelper {
	
	public final static FixedMetadataValue createMetadata(Object value) {
		return new FixedMetadataValue(PluginUtil.getPlugin(), value);
	}
	
	// This plug-in's value under the key, or null
	public final static MetadataValue getMetadata(Entity entity, String key) {
		for (MetadataValue value : entity.getMetadata(key)) {
			if (value.getOwningPlugin() == PluginUtil.getPlugin()) {
				return value;
			}
		}
		return null;
	}
	
	public final static boolean hasMetadata(Entity entity, String key) {
		return getMetadata(entity, key) != null;
	}
	
	/**
	 * A flag that holds for the given server ticks. Counted in ticks, not in wall time, so a flag
	 * of 1 tick holds for all that happens in this tick, and never for the next one.
	 */
	public final static void setMetadata(final Entity entity, final String key, long ticks) {
		final FixedMetadataValue value = createMetadata(true);
		entity.setMetadata(key, value);
		new BukkitRunnable() {
			@Override
			public void run() {
				// A flag set again since then stays
				if (getMetadata(entity, key) == value) {
					entity.removeMetadata(key, PluginUtil.getPlugin());
				}
			}
		}.runTaskLater(PluginUtil.getPlugin(), ticks);
	}
	
	public final static boolean getMetadataFlag(Entity entity, String key) {
		final MetadataValue value = getMetadata(entity, key);
		return value != null && value.asBoolean();
	}
	
	public final static void setTimer(Entity entity, String key, long ticks) {
		setMetadata(entity, key, ticks);
	}
	
	// True when no timer runs under the key
	public final static boolean checkTimer(Entity entity, String key) {
		return !getMetadataFlag(entity, key);
	}
}
