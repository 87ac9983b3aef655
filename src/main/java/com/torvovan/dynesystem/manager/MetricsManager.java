package com.torvovan.dynesystem.manager;

import com.torvovan.dynesystem.loader.PluginConfig;
import com.torvovan.dynesystem.metrics.Metrics;
import com.torvovan.dynesystem.metrics.MetricsUpdater;
import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.MessageSender;
import com.torvovan.dynesystem.util.PluginUtil;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

/**
 * Starts metrics and the update checker when constructed and can report the result through a
 * prefixed message.
 */
public class MetricsManager {

	private Metrics metrics;
	private MetricsUpdater updateChecker;
	
	public MetricsManager() {
		Plugin plugin = PluginUtil.getPlugin();
		
		// If an IOException is thrown, fields assigned before it stay set and the rest stay null.
		// When enabled in config, the failure message is sent instead.
		try {
			this.metrics = new Metrics(plugin);
			this.updateChecker = new MetricsUpdater(plugin);
			this.metrics.start();
			this.updateChecker.start();
			if (PluginConfig.isMetricsMessage()) sendMetricsMessage(true);
		} catch (IOException e) {
			if (PluginConfig.isMetricsMessage()) sendMetricsMessage(false);
		}
	}
	
	public final Metrics getMetrics() {
		return metrics;
	}
	
	public final MetricsUpdater getUpdateChecker() {
		return updateChecker;
	}
	
	private final void sendMetricsMessage(boolean success) {
		String message = success
			? MessageConfig.getPrefix() + MessageConfig.getText("Metrics_Success")
				: MessageConfig.getPrefix() + MessageConfig.getText("Metrics_Failed");
		MessageSender.sendMessage(message);
	}
}
