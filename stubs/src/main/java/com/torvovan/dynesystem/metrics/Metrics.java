// Stand-in for the outside statistics client (sends nothing).
package com.torvovan.dynesystem.metrics;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

	public Metrics(Plugin plugin) throws IOException {
	}

	public void start() {
	}
}
