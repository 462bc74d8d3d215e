// Stand-in for Bukkit's scheduler: runs the tasks that are due on each tick; a period of 0 runs once.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private long ticks;

	void schedule(BukkitRunnable task, long delay, long period) {
		task.next = ticks + Math.max(delay, 1);
		task.period = period;
		tasks.add(task);
	}

	public void tick() {
		ticks++;
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (task.cancelled) {
				tasks.remove(task);
			} else if (task.next <= ticks) {
				task.next += task.period;
				task.cancelled = task.period == 0;
				task.run();
			}
		}
	}
}
