// Stand-in for the 1.12 server core's MinecraftServer (host code, not part of the plug-in): the TPS measured from the stand-in's ticks.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;

public class MinecraftServer {

	private static MinecraftServer server;

	// Ticks a second over the last 3 seconds, 5 minutes and 15 minutes; the first is short so that a change of rate shows soon
	public final double[] recentTps = new double[3];
	private final ArrayDeque<Double> samples = new ArrayDeque<Double>();
	private long start;
	private long sampleStart;
	private int ticks;
	private int sampleTicks;

	public MinecraftServer() {
		server = this;
	}

	public static MinecraftServer getServer() {
		return server;
	}

	// Counts a tick at the given System.nanoTime(); each full second gives one sample, newest first
	public final void tick(long now) {
		if (ticks++ == 0) {
			start = sampleStart = now;
			return;
		}
		sampleTicks++;
		if (samples.isEmpty()) {
			Arrays.fill(recentTps, (ticks - 1) * 1e9 / (now - start));
		}
		if (now - sampleStart >= 1000000000L) {
			samples.addFirst(sampleTicks * 1e9 / (now - sampleStart));
			if (samples.size() > 900) {
				samples.removeLast();
			}
			sampleStart = now;
			sampleTicks = 0;
			recentTps[0] = average(3);
			recentTps[1] = average(300);
			recentTps[2] = average(900);
		}
	}

	private double average(int seconds) {
		double sum = 0;
		int count = 0;
		for (Iterator<Double> it = samples.iterator(); it.hasNext() && count < seconds; count++) {
			sum += it.next();
		}
		return sum / count;
	}
}
