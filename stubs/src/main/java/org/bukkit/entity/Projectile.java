// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	private final LivingEntity shooter;

	public Projectile(Location location, EntityType type, LivingEntity shooter) {
		super(location, type);
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}
