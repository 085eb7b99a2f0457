// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.Plugin;

/**
 * Delayed tasks on the server's clock, which runs on only as the console moves it.
 */
public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long now;
	private int lastId;

	private record Task(int id, long due, Runnable task) {
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(new Task(++lastId, now + delay, task));
		return lastId;
	}

	/**
	 * Moves the clock on by the given ticks, running each task as it comes due, the earliest first.
	 */
	public void advance(long ticks) {
		long end = now + ticks;
		Comparator<Task> order = Comparator.comparingLong(Task::due).thenComparingInt(Task::id);
		for (Task next = first(end, order); next != null; next = first(end, order)) {
			tasks.remove(next);
			now = next.due();
			next.task().run();
		}
		now = end;
	}

	private Task first(long end, Comparator<Task> order) {
		return tasks.stream().filter(t -> t.due() <= end).min(order).orElse(null);
	}
}
