/*
 * Built once by the plugin's deferred setup, it takes the plugin from PluginUtil, creates and
 * starts two clients, and reports the outcome only when the config enables the metrics message.
 */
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
 * Starts the statistics and update-report clients when constructed and can report the result
 * through a prefixed message.
 */
public class MetricsManager {

	/**
	 * Both stay null if the Metrics constructor throws. If only MetricsUpdater's constructor
	 * throws, metrics is set but not started. Callers of the getters must allow for null.
	 */
	private Metrics metrics;
	private MetricsUpdater metricsUpdater;
	
	public MetricsManager() {
		Plugin plugin = PluginUtil.getPlugin();
		
		try {
			this.metrics = new Metrics(plugin);
			this.metricsUpdater = new MetricsUpdater(plugin);
			// Starting begins only after both clients exist. An IOException from metrics.start
			// skips metricsUpdater.start and sends the failure message instead.
			this.metrics.start();
			this.metricsUpdater.start();
			if (PluginConfig.isMetricsMessage()) sendMetricsMessage(true);
		} catch (IOException e) {
			if (PluginConfig.isMetricsMessage()) sendMetricsMessage(false);
		}
	}
	
	public final Metrics getMetrics() {
		return metrics;
	}
	
	public final MetricsUpdater getMetricsUpdater() {
		return metricsUpdater;
	}
	
	/**
	 * Picks the text key Metrics_Success or Metrics_Failed and prefixes it with the configured
	 * prefix.
	 */
	private final void sendMetricsMessage(boolean success) {
		String message = success
			? MessageConfig.getPrefix() + MessageConfig.getText("Metrics_Success")
				: MessageConfig.getPrefix() + MessageConfig.getText("Metrics_Failed");
		MessageSender.sendMessage(message);
	}
}
