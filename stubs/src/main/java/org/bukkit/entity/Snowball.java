// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Projectile {
	public Snowball(Location location, LivingEntity shooter) {
		super(location, EntityType.SNOWBALL, shooter);
	}
}
