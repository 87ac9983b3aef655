// Stand-in for the Bukkit API's BukkitTask (host code, not part of the plug-in).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

// A scheduled task: it runs at tick next, and again every period ticks when period > 0
public class BukkitTask {

	private final int taskId;
	private final Plugin owner;
	final Runnable task;
	final long period;
	long next;
	private boolean cancelled;

	BukkitTask(int taskId, Plugin owner, Runnable task, long next, long period) {
		this.taskId = taskId;
		this.owner = owner;
		this.task = task;
		this.next = next;
		this.period = period;
	}

	public int getTaskId() {
		return taskId;
	}

	public Plugin getOwner() {
		return owner;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void cancel() {
		cancelled = true;
	}
}
