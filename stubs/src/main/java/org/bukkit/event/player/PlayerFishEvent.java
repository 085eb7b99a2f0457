// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * A line reeled in: the caught entity is null when nothing was hooked.
 */
public class PlayerFishEvent extends Event implements Cancellable {
	private final Player player;
	private final Entity caught;
	private final State state;
	private int exp;

	public enum State {
		CAUGHT_FISH, CAUGHT_ENTITY, FAILED_ATTEMPT
	}

	public PlayerFishEvent(Player player, Entity caught, int exp, State state) {
		this.player = player;
		this.caught = caught;
		this.exp = exp;
		this.state = state;
	}

	public State getState() {
		return state;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getCaught() {
		return caught;
	}

	public int getExpToDrop() {
		return exp;
	}

	public void setExpToDrop(int exp) {
		this.exp = exp;
	}
}
