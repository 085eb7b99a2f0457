/*
 * Applies the special bow effects when an arrow shot by a player lands. The bow is identified by
 * the display name of whatever the shooter is holding at impact, not at launch. An explosive bow
 * spawns primed TNT where the arrow is and removes the arrow. A spider bow goes through spiderBow,
 * which slows living non-player entities around the arrow.
 */
package me.zeus.MoarStuff.Events;

import java.util.List;

import me.zeus.MoarStuff.Resource.BowType;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ProjectileHitEventHandler implements Listener {
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
	    if (event.getEntity() instanceof Arrow) {
	        Arrow arrow = (Arrow) event.getEntity();
	        if (arrow.getShooter() instanceof Player) {
	            Player shooter = (Player) arrow.getShooter();
	            Location loc = arrow.getLocation();
	            // The hand is read at impact time, so switching items while the arrow is in flight
	            // changes which effect applies, if any.
	            ItemStack hand = shooter.getItemInHand();
	            if (hand != null && hand.hasItemMeta()) {
	            	if (hand.getItemMeta().hasDisplayName()) {
	            		switch (BowType.parseType(hand.getItemMeta().getDisplayName())) {
	            			case EXPLOSIVE_BOW:
		            			// Primed TNT is spawned at the arrow's location, and the arrow is
		            			// removed right after.
		            			shooter.getWorld().spawnEntity(loc, EntityType.PRIMED_TNT);
		            			arrow.remove();
		            			break;
		            		case SPIDER_BOW:
		            			spiderBow(shooter, event, arrow);
		            			break;
		            		default:
		            			break;
	            		}
	            	}
	            }
	        }
	    }
	}
	
	/**
	 * Non-living entities such as dropped items are skipped, and so is every Player, the shooter
	 * included. The duration is in seconds and is converted to ticks here.
	 */
	private void addPotionFXToList(List<Entity> list, PotionEffectType type, int duration, int amplifier) {
		for (Entity e : list) {
			if (e instanceof LivingEntity) {
				if (!(e instanceof Player)) {
					((LivingEntity) e).addPotionEffect(new PotionEffect(type, duration * 20, amplifier));
				}
			}
		}
	}
	
	private void spiderBow(Player shooter, ProjectileHitEvent phe, Entity arrow) {
		// With the conversion in addPotionFXToList, 5 seconds becomes 100 ticks. Amplifier 3 is
		// passed with it, which gives Slowness IV.
		int duration = 5;
		// getNearbyEntities takes half-extents of a box around the entity it is called on: one
		// block each way around the arrow.
		List<Entity> nearby = arrow.getNearbyEntities(1.0, 1.0, 1.0);
		if (!(nearby instanceof Player)) {
			addPotionFXToList(nearby, PotionEffectType.SLOW, duration, 3);
			arrow.remove();
		}
	}

}
