/*
 * Turns landed projectiles into item effects. onProjectileHit sends arrows shot by players to the
 * explosive and spider bow handlers, and snowballs thrown by players to the two grenade handlers.
 * Each handler checks on its own that the shooter's held item has a display name and that the
 * matching helper's check on the shooter passes. It then spawns lit TNT or slows nearby entities,
 * and removes the projectile.
 */
package me.zeus.MoarStuff.Events;

import java.util.List;

import me.zeus.MoarStuff.Main;
import me.zeus.MoarStuff.MoarBows.ExplosiveBow;
import me.zeus.MoarStuff.MoarBows.SpiderBow;
import me.zeus.MoarStuff.MoarWeapons.ExplosiveGrenade;
import me.zeus.MoarStuff.MoarWeapons.FlashGrenade;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class ProjectileHitEventHandler implements Listener {
	public ProjectileHitEventHandler(Main instance) {

	}

	/**
	 * Helpers are created once per listener; the flash grenade handler reuses the spider bow's
	 * addPotionFXToList.
	 */
	private final SpiderBow spiderbow = new SpiderBow();
	private final ExplosiveBow explosivebow = new ExplosiveBow();
	private final ExplosiveGrenade explosivegrenade = new ExplosiveGrenade();
	private final FlashGrenade flashgrenade = new FlashGrenade();

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		if (event.getEntity() instanceof Arrow) {
			Arrow arrow = (Arrow) event.getEntity();
			// Arrows from other shooters, such as dispensers or skeletons, get no effect.
			if(arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();
				Location loc = arrow.getLocation();
				handleExplosiveBow(shooter, event, loc, EntityType.PRIMED_TNT,
						arrow);
				handleSpiderBow(shooter, event, arrow);
			}
		} else if (event.getEntity() instanceof Snowball) {
			Snowball snowball = (Snowball) event.getEntity();
			if(snowball.getShooter() instanceof Player) {
				Player shooter = (Player) snowball.getShooter();
				handleExplosiveGrenade(shooter, snowball.getLocation(), event,
						snowball);
				handleFlashGrenade(shooter, snowball.getLocation(), event,
						snowball);
			}
		}
	}

	private void handleExplosiveBow(Player shooter, ProjectileHitEvent phe,
			Location loc, EntityType toSpawn, Arrow arrow) {
		ItemStack hand = shooter.getItemInHand();
		// The held item is read when the projectile lands, not when it was fired, so switching
		// away from the bow while the arrow is in flight means no TNT.
		if (hand != null && hand.hasItemMeta()
				&& hand.getItemMeta().hasDisplayName()
				&& explosivebow.hasExplosiveBow(shooter)) {
			// PRIMED_TNT is lit TNT that explodes once its fuse runs out; the arrow is removed so
			// it does not stay stuck where it hit.
			shooter.getWorld().spawnEntity(loc, toSpawn);
			arrow.remove();
		}
	}

	private void handleSpiderBow(Player shooter, ProjectileHitEvent phe,
			Entity arrow) {
		ItemStack hand = shooter.getItemInHand();
		int duration = 5;
		// half-sizes of the box around the arrow, one block each way
		List<Entity> nearby = arrow.getNearbyEntities(1.0, 1.0, 1.0);
		if (hand != null && hand.hasItemMeta()
				&& hand.getItemMeta().hasDisplayName()
				&& spiderbow.hasSpiderBow(shooter)) {
			if (!(nearby instanceof Player)) {
				spiderbow.addPotionFXToList(nearby, PotionEffectType.SLOW,
						duration, 3);
				arrow.remove();
			}
		}

	}

	private void handleExplosiveGrenade(Player shooter, Location loc,
			ProjectileHitEvent phe, Entity thrown) {
		ItemStack hand = shooter.getItemInHand();
		if (hand != null && hand.hasItemMeta()
				&& hand.getItemMeta().hasDisplayName()
				&& explosivegrenade.hasExplosiveGrenade(shooter)) {
			// As with the explosive bow, lit TNT appears where the snowball landed and the
			// snowball is removed.
			shooter.getWorld().spawnEntity(loc, EntityType.PRIMED_TNT);
			thrown.remove();
		}
	}

	private void handleFlashGrenade(Player shooter, Location loc,
			ProjectileHitEvent phe, Entity thrown) {
		ItemStack hand = shooter.getItemInHand();
		if (hand != null && hand.hasItemMeta()
				&& hand.getItemMeta().hasDisplayName()
				&& flashgrenade.hasFlashGrenade(shooter)) {
			int duration = 5;
			// As for the spider bow, this gathers entities within one block each way of the
			// snowball.
			List<Entity> nearby = thrown.getNearbyEntities(1.0, 1.0, 1.0);
			// Uses the spider bow's helper, so the flash applies the same SLOW effect, duration
			// and last argument as the spider bow.
			spiderbow.addPotionFXToList(nearby, PotionEffectType.SLOW,
					duration, 3);
			thrown.remove();
		}
	}

}
