// Stand-in for the Bukkit API's BukkitScheduler (host code, not part of the plug-in): tasks on the one main thread.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<BukkitTask> tasks = new ArrayList<BukkitTask>();
	private int currentTick;
	private int nextId = 1;

	// A delay under 1 tick means the next tick
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(plugin, task, delay, 0);
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		return schedule(plugin, task, delay, Math.max(1, period));
	}

	private BukkitTask schedule(Plugin plugin, Runnable task, long delay, long period) {
		if (!plugin.isEnabled()) {
			throw new IllegalStateException(plugin.getName() + " scheduled a task while disabled");
		}
		final BukkitTask scheduled = new BukkitTask(nextId++, plugin, task, currentTick + Math.max(1, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

	public void cancelTasks(Plugin plugin) {
		for (BukkitTask task : tasks) {
			if (task.getOwner() == plugin) {
				task.cancel();
			}
		}
	}

	// Runs the tasks due at this tick, in the order they were scheduled
	public void mainThreadHeartbeat(int currentTick) {
		this.currentTick = currentTick;
		for (BukkitTask task : new ArrayList<BukkitTask>(tasks)) {
			if (!task.isCancelled() && task.next <= currentTick) {
				try {
					task.task.run();
				} catch (Throwable e) {
					Bukkit.getLogger().log(Level.WARNING, "Task #" + task.getTaskId() + " of " + task.getOwner().getName() + " failed", e);
				}
				if (task.period > 0) {
					task.next = currentTick + task.period;
				} else {
					task.cancel();
				}
			}
		}
		tasks.removeIf(BukkitTask::isCancelled);
	}
}
