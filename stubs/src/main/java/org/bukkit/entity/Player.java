// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

/**
 * A player facing +x, answering permission checks from the nodes granted to it.
 */
public class Player extends HumanEntity implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private int foodLevel = 20;

	public Player(String name, Location location) {
		super(location, EntityType.PLAYER);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		getWorld().log("message to " + name + ": " + message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		getWorld().log(name + " hears " + sound);
	}

	public void updateInventory() {
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	/**
	 * An int, as in the API this plug-in was written for.
	 */
	public int getMaxHealth() {
		return 20;
	}

	/**
	 * Launches a projectile of the given kind from the player, along its facing, with the player as
	 * shooter.
	 */
	public <T extends Projectile> T launchProjectile(Class<? extends T> kind) {
		T projectile;
		try {
			projectile = kind.getConstructor(Location.class, LivingEntity.class).newInstance(getLocation(), this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot launch " + kind.getSimpleName(), e);
		}
		projectile.setVelocity(new Vector(1.5, 0, 0));
		return getWorld().add(projectile);
	}

	@Override
	public String toString() {
		return name;
	}
}
