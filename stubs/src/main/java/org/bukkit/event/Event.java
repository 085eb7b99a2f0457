// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.event;

/**
 * Every event can be marked cancelled here; the ones that implement Cancellable are the ones the
 * server honours it for.
 */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}

	public String getEventName() {
		return getClass().getSimpleName();
	}
}
