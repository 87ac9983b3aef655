// Stand-in for the Bukkit API's BukkitRunnable (host code, not part of the plug-in).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

// A task that schedules itself once
public abstract class BukkitRunnable implements Runnable {

	private BukkitTask task;

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		checkNotYetScheduled();
		return task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		checkNotYetScheduled();
		return task = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	public void cancel() {
		if (task == null) {
			throw new IllegalStateException("Not scheduled yet");
		}
		task.cancel();
	}

	private void checkNotYetScheduled() {
		if (task != null) {
			throw new IllegalStateException("Already scheduled as task #" + task.getTaskId());
		}
	}
}
