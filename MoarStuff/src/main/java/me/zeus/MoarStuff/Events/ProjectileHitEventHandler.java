/*
 * Gives special bows and grenades their impact effects. onGrenadeThrow records each snowball
 * thrown by a player who holds an explosive or flash grenade, using one set for each kind.
 * onProjectileHit sends player arrows to both bow handlers and player snowballs to both grenade
 * handlers. Each handler acts only when its own check passes. The grenade sets are shared between
 * the two events, and the launch must be recorded before the hit for a grenade to go off.
 */
package me.zeus.MoarStuff.Events;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class ProjectileHitEventHandler implements Listener {

	public ProjectileHitEventHandler(Main plugin) {
	}
	
	private final SpiderBow spiderbow = new SpiderBow();
	private final ExplosiveBow explosivebow = new ExplosiveBow();
	private final ExplosiveGrenade explosivegrenade = new ExplosiveGrenade();
	private final FlashGrenade flashgrenade = new FlashGrenade();
	// Snowballs thrown as grenades, told apart at the throw: by the time one lands, the last
	// grenade of a stack has left the hand.
	private final Set<Entity> explosivegrenades = new HashSet<Entity>();
	private final Set<Entity> flashgrenades = new HashSet<Entity>();

	@EventHandler
	public void onGrenadeThrow(ProjectileLaunchEvent event) {
		// Only snowballs thrown by players can be recorded as grenades.
		if (event.getEntity() instanceof Snowball && event.getEntity().getShooter() instanceof Player) {
			Player shooter = (Player) event.getEntity().getShooter();
			if (explosivegrenade.hasExplosiveGrenade(shooter)) explosivegrenades.add(event.getEntity());
			if (flashgrenade.hasFlashGrenade(shooter)) flashgrenades.add(event.getEntity());
		}
	}

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		/*****************
		 *** Bows events  *****
		 *****************/
		if (event.getEntity() instanceof Arrow) {
			// Both bow handlers run for every player arrow. Each reads the item held when the
			// arrow lands, not when it was fired.
			Arrow arrow = (Arrow) event.getEntity();
			if (arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();
				Location loc = arrow.getLocation();
		/*****************
		 *** Bows ***
		*****************/	
				this.handleExplosiveBow(shooter, event, loc, EntityType.PRIMED_TNT, arrow);
				this.handleSpiderBow(shooter, event, arrow);
		/*****************
		 *** Grenades  ***
		 *****************/
			}
		} else if (event.getEntity() instanceof Snowball) {
			// Both grenade handlers run for every player snowball. Each one acts only if it was
			// thrown as its own grenade.
			Snowball snowball = (Snowball) event.getEntity();
			if (snowball.getShooter() instanceof Player) {
				Player shooter = (Player) snowball.getShooter();
				/*****************
				 *** Wep events   *****
				 *****************/
				this.handleExplosiveGrenade(shooter, event, snowball);
				this.handleFlashGrenade(shooter, event, snowball);
			}
		}
	}
	
	/*****************
	 *** Handle explo bow *****
	 *****************/
	private void handleExplosiveBow(Player shooter, ProjectileHitEvent phe, Location loc, EntityType toSpawn, Arrow arrow) {
		ItemStack hand = shooter.getItemInHand();
		if (hand != null) {
			if (hand.hasItemMeta()) {
				if (hand.getItemMeta().hasDisplayName()) {
					if (explosivebow.hasExplosiveBow(shooter)) {
						// Spawns primed TNT where the arrow landed, then removes the arrow.
						shooter.getWorld().spawnEntity(loc, toSpawn);
						arrow.remove();
					}
				}
			}
		}
	}
	
	/*****************
	 *** Handle Spider bow   *****
	 *****************/
	private void handleSpiderBow(Player shooter, ProjectileHitEvent phe, Entity arrow) {
		ItemStack hand = shooter.getItemInHand();
		int duration = 5;
		// radii of the box around the arrow
		List<Entity> nearby = arrow.getNearbyEntities(1.0, 1.0, 1.0);
		if (hand != null) {
			if (hand.hasItemMeta()) {
				if (hand.getItemMeta().hasDisplayName()) {
					if (spiderbow.hasSpiderBow(shooter)) {
						if (!(nearby instanceof Player)) {
							// Applies SLOW with duration 5 and level 3 to the nearby entities,
							// then removes the arrow.
							spiderbow.addPotionFXToList(nearby, PotionEffectType.SLOW, duration, 3);
							arrow.remove();
						}
					}
				}
			}
		}
	}
	
	/*****************
	 *** Handle Nade    *****
	 *****************/
	// explosive
	private void handleExplosiveGrenade(Player shooter, ProjectileHitEvent phe, Entity thrown) {
		Location loc = thrown.getLocation();
		
		// Unlike the bows, the held item was read when the snowball was thrown (onGrenadeThrow).
		if (explosivegrenades.remove(thrown)) {
			shooter.getWorld().spawnEntity(loc, EntityType.PRIMED_TNT);
			thrown.remove();
		}
	}
	
	// flash
	private void handleFlashGrenade(Player shooter, ProjectileHitEvent phe, Entity thrown) {
		if (flashgrenades.remove(thrown)) {
			int duration = 5;
			// radii of the box around the grenade
			List<Entity> nearby = thrown.getNearbyEntities(1.0, 1.0, 1.0);
			// Reuses the spider bow's helper, so a flash grenade gives the same SLOW effect with
			// duration 5 and level 3.
			spiderbow.addPotionFXToList(nearby, PotionEffectType.SLOW,
					duration, 3);
			thrown.remove();
		}

	}
}
