/*
 * Adds bonus rewards when a player catches something while holding an item that has meta.
 * handleRod draws a number from 1 to 100 and switches on the RodType parsed from the held item's
 * display name. Iron and gold rods can set 100 experience on the event. Diamond and emerald rods
 * can drop one cooked fish at the player.
 */
package me.zeus.MoarStuff.Events;

import java.util.Random;

import me.zeus.MoarStuff.Resource.RodType;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerFishEventHandler implements Listener {
	
	/**
	 * Both are overwritten on every catch, so no value carries over from one fishing event to the
	 * next.
	 */
	private Random rand;
	private int chance;
	
	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player player = e.getPlayer();
		if (hasRod(player) && e.getCaught() != null) {
			handleRod(player, e.getCaught(), e);
		}
	}
	
	private boolean hasRod(Player p) {
		if (p.getItemInHand() != null && p.getItemInHand().hasItemMeta()) {
			return true;
		}
		return false;
	}
	
	private void handleRod(Player p, Entity c, PlayerFishEvent e) {
		if (c != null) {
			rand = new Random();
			// nextInt(100) yields 0..99, so chance is 1..100. The iron rod's check chance > 85
			// passes for 86..100, which is 15 of the 100 values.
			chance = rand.nextInt(100) + 1;
			switch (RodType.parseType(p.getItemInHand().getItemMeta().getDisplayName())) {
				
				case IRON_ROD:
					if (chance > 85) {
						e.setExpToDrop(100);
					}
					break;
					
				case GOLD_ROD:
					// The gold rod's chance > 75 passes for 76..100, which is 25 values.
					if (chance > 75) {
						e.setExpToDrop(100);
					}
					break;
					
				case DIAMOND_ROD:
					// The diamond rod's chance > 50 passes for 50 of the 100 values, and the
					// emerald rod's chance > 25 passes for 75.
					if (chance > 50) {
						p.getWorld().dropItemNaturally(p.getLocation(), new ItemStack(Material.COOKED_FISH, 1));
					}
					break;
					
				case EMERALD_ROD:
					if (chance > 25) {
						p.getWorld().dropItemNaturally(p.getLocation(), new ItemStack(Material.COOKED_FISH, 1));
					}
					break;
					
				default:
					break;
			}
		}
	}

}
