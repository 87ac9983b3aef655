// Stand-in for the outside update-report client (sends nothing).
package com.torvovan.dynesystem.metrics;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class MetricsUpdater {

	public MetricsUpdater(Plugin plugin) throws IOException {
	}

	public void start() {
	}
}
