package me.zeus.MoarStuff.Events;

import java.util.Random;

import me.zeus.MoarStuff.MoarRods.DiamondRod;
import me.zeus.MoarStuff.MoarRods.EmeraldRod;
import me.zeus.MoarStuff.MoarRods.GoldRod;
import me.zeus.MoarStuff.MoarRods.IronRod;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Adds extra rewards when a fish is caught with one of the custom rods in hand.
 */
public class PlayerFishEventHandler implements Listener {
	private final GoldRod goldrod = new GoldRod();
	private final IronRod ironrod = new IronRod();
	private final DiamondRod diamondrod = new DiamondRod();
	private final EmeraldRod emeraldrod = new EmeraldRod();
	
	/*****************
	 ***** Fishing  *****
	 *****************/
	@EventHandler
	public void onFish(PlayerFishEvent e) {
		Player player = e.getPlayer();
		
		if (hasRod(player)) {
			handleRod(player, e.getCaught(), e);
		}
	}
	/**
	 *** has rod
	 **/
	private boolean hasRod(Player p) {
		// The rod checks only run when the held item has meta, since the custom rods are told
		// apart by their meta.
		if (p.getItemInHand() != null && p.getItemInHand().hasItemMeta()) {
			if (ironrod.hasIronRod(p) || goldrod.hasGoldRod(p) || diamondrod.hasDiamondRod(p) || emeraldrod.hasEmeraldRod(p)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 **  Make sure it actually caught something
	 **/
	private void handleRod(Player p, Entity c, PlayerFishEvent e) {
		// getCaught is null when nothing was hooked, and no reward is given then, nor for a hooked
		// mob or player: only a caught fish counts.
		if (c != null && e.getState() == PlayerFishEvent.State.CAUGHT_FISH) {
			Random rand = new Random();
			// chance runs from 1 to 100. "< 25" matches 24 values (24%), "< 50" matches 49%, and
			// "< 75" matches 74%.
			int chance = rand.nextInt(100) + 1;
	/**
	  * Fishing for values
	  **/
	  // Defaults
			// Gold
				if (goldrod.hasGoldRod(p) && (chance < 25)) {
					e.setExpToDrop(25);
					p.sendMessage(ChatColor.GREEN + "You caught a fish worth 25 EXP!");
				}
			// Iron
				else if (ironrod.hasIronRod(p) && (chance < 25)) {
					e.setExpToDrop(50);
					p.sendMessage(ChatColor.GREEN + "You caught a fish worth 50 EXP!");
				}
	 /**
	  * Fishing for giveable Items
	  **/
	 	// Diamond
				else if (diamondrod.hasDiamondRod(p) && (chance < 50)) {
					p.getWorld().dropItemNaturally(p.getLocation(), new ItemStack(Material.COOKED_FISH, 1));
				}
	 	// Emerald
				else if (emeraldrod.hasEmeraldRod(p) && (chance < 75)) {
					p.getWorld().dropItemNaturally(p.getLocation(), new ItemStack(Material.COOKED_FISH, 1));
				}
	  }
	}
}
