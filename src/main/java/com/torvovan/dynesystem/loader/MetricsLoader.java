/*
 * Starts the Metrics and MetricsUpdater services for the plugin. When the configuration's
 * metrics-message flag is on, it then reports success or failure through MessageSender.
 */
package com.torvovan.dynesystem.loader;

import com.torvovan.dynesystem.metrics.Metrics;
import com.torvovan.dynesystem.metrics.MetricsUpdater;
import com.torvovan.dynesystem.util.MessageConfig;
import com.torvovan.dynesystem.util.MessageSender;
import com.torvovan.dynesystem.util.PluginUtil;

import java.io.IOException;

public class MetricsLoader {

	// Setup
	public static final void setup() {
		
		// An IOException from building or starting either service skips the remaining starts and
		// sends the failure message instead.
		try {
			
			final Metrics mcStats = new Metrics(PluginUtil.getPlugin());
			
			final MetricsUpdater mcUpdate = new MetricsUpdater(PluginUtil.getPlugin());
			
			mcStats.start();
			mcUpdate.start();
			
			// PluginConfig.setup must run first, or this flag still holds its default false and no
			// message is sent.
			if (PluginConfig.isMetricsMessage()) {
			
				sendMetricsMessage(true);
			}
			
		} catch (IOException e) {
			
			if (PluginConfig.isMetricsMessage()) {
			
				sendMetricsMessage(false);
			}
		}
	}
	
	private static final void sendMetricsMessage(boolean success) {
		
		// The prefix goes before either the Metrics_Success or the Metrics_Failed text.
		final String message = success ? (MessageConfig.getPrefix() + MessageConfig.getText("Metrics_Success")) : (MessageConfig.getPrefix() + MessageConfig.getText("Metrics_Failed"));
		
		MessageSender.sendMessage(message);
	}
}
