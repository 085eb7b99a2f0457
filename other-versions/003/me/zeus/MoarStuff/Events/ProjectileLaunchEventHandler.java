/*
 * Turns a shot from the ender bow into an ender pearl throw. When a player launches an arrow while
 * holding an item whose display name parses to ENDER_BOW, a pearl is launched from the player with
 * the arrow's velocity. The arrow's launch event is then cancelled, so only the pearl flies.
 */
package me.zeus.MoarStuff.Events;

import me.zeus.MoarStuff.Resource.BowType;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;

public class ProjectileLaunchEventHandler implements Listener {
	
	@EventHandler
	public void onBowFire(ProjectileLaunchEvent event) {
		if (event.getEntity() instanceof Arrow) {
			Arrow arrow = (Arrow) event.getEntity();
			if (arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();
				ItemStack hand = shooter.getItemInHand();
				if (hand != null) {
					if (hand.hasItemMeta()) {
						if (hand.getItemMeta().hasDisplayName()) {
							// The held item is read again here, and it is the same item that was
							// checked just above as hand.
							switch (BowType.parseType(shooter.getItemInHand().getItemMeta().getDisplayName())) {
								case ENDER_BOW:
									EnderPearl pearl = shooter.launchProjectile(EnderPearl.class);
									pearl.setVelocity(arrow.getVelocity());
									// Gives the shooter 100 ticks, five seconds at 20 ticks per
									// second, of no-damage time starting from the throw.
									shooter.setNoDamageTicks(100);
									event.setCancelled(true);
									break;
								default:
									break;
							}
						}
					}
				}
			}
		}
	}

}
