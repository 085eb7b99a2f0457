// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;

public class EnderPearl extends Projectile {
	public EnderPearl(Location location, LivingEntity shooter) {
		super(location, EntityType.ENDER_PEARL, shooter);
	}
}
