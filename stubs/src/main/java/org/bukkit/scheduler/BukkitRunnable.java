// Stand-in for Bukkit's runnable: a task that the scheduler runs once later, or repeats until it is cancelled.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	long next, period;
	boolean cancelled;

	/**
	 * Works before scheduling too. Bukkit throws IllegalStateException then.
	 */
	public void cancel() {
		cancelled = true;
	}

	public void runTaskTimer(Plugin plugin, long delay, long period) {
		Bukkit.getScheduler().schedule(this, delay, Math.max(period, 1));
	}

	public void runTaskLater(Plugin plugin, long delay) {
		Bukkit.getScheduler().schedule(this, delay, 0);
	}
}
