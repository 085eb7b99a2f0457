// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.entity;

public enum EntityType {
	PLAYER(true), ZOMBIE(true), SKELETON(true), CREEPER(true), SPIDER(true), PIG(true), COW(true),
	ARROW(false), SNOWBALL(false), ENDER_PEARL(false), PRIMED_TNT(false), DROPPED_ITEM(false);

	private final boolean alive;

	private EntityType(boolean alive) {
		this.alive = alive;
	}

	public boolean isAlive() {
		return alive;
	}
}
