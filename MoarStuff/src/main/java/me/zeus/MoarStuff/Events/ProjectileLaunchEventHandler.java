/*
 * Turns arrows fired by a player holding the ender bow into ender pearls. onBowFire picks out
 * arrows shot by players, and handleEnderBow checks the held item. If it is the ender bow, the
 * arrow's launch is cancelled and a pearl is launched instead.
 */
package me.zeus.MoarStuff.Events;

import me.zeus.MoarStuff.Main;
import me.zeus.MoarStuff.MoarBows.EnderBow;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;

public class ProjectileLaunchEventHandler implements Listener {

	public ProjectileLaunchEventHandler(Main plugin) {}

	private final EnderBow enderbow = new EnderBow();

	@EventHandler
	public void onBowFire(ProjectileLaunchEvent event) {
		if (event.getEntity() instanceof Arrow) {
			Arrow arrow = (Arrow) event.getEntity();
			if (arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();
				this.handleEnderBow(shooter.getItemInHand(), shooter, arrow, event);
			}
		}
	}

	private void handleEnderBow(ItemStack hand, Player shooter, Arrow arrow, ProjectileLaunchEvent event) {
		if (hand != null) {
			if (hand.hasItemMeta()) {
				if (hand.getItemMeta().hasDisplayName()) {
					if (enderbow.hasEnderBow(shooter)) {
						// Cancelling removes the arrow. The pearl then takes the arrow's velocity,
						// so it leaves at the speed and direction the arrow would have had.
						event.setCancelled(true);
						EnderPearl pearl = shooter.launchProjectile(EnderPearl.class);
						pearl.setVelocity(arrow.getVelocity());
					}
				}
			}
		}
	}
}
