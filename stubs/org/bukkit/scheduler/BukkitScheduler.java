// Stand-in for the Bukkit 1.8 API (not the real server): runs tasks by server tick; the host's part advances the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long currentTick;
	private int nextId = 1;

	/** First run after delay ticks, then every period ticks; gives the task id. */
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(nextId, new Task(task, currentTick + delay, period));
		return nextId++;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** Host's part: the server's main loop for the given number of ticks (20 a second). */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Map.Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
				Task task = entry.getValue();
				if (task.nextRun > currentTick) {
					continue;
				}
				// A period of 0 runs once here; Bukkit repeats such a task every tick.
				if (task.period > 0) {
					task.nextRun += task.period;
				} else {
					tasks.remove(entry.getKey());
				}
				task.runnable.run();
			}
		}
	}
}
