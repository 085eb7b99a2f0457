/*
 * Gates crafting of the plugin's custom items by permission, using the display name on the recipe
 * result. The name is compared, ignoring case, with every BowType, FoodType and RodType name. On a
 * match, a player with the permission hears a purr. A player without it has the craft cancelled,
 * hears a scream and gets invalidPerms' sound and messages. Results with no display name pass
 * through untouched.
 */
package me.zeus.MoarStuff.Events;

import me.zeus.MoarStuff.Resource.BowType;
import me.zeus.MoarStuff.Resource.FoodType;
import me.zeus.MoarStuff.Resource.RodType;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

public class CraftItemEventHandler implements Listener{
	
	@EventHandler
	public void onCraft(CraftItemEvent e) {
		ItemStack result = e.getRecipe().getResult();
		// The cast assumes the human entity doing the crafting is a Player.
		Player crafter = (Player) e.getWhoClicked();
		// isSafe confirms the result has meta and a display name before getName's value is
		// compared below.
		if (isSafe(result)) {
			// None of the three loops stops at the first match. A display name shared by several
			// types is therefore checked against each of their permissions, and any one failure
			// cancels the craft.
			for (BowType b : BowType.values()) {
				if (getName(result).equalsIgnoreCase(b.getName())) {
					if (crafter.hasPermission(b.getPermission())) {
						crafter.playSound(crafter.getLocation(), Sound.CAT_PURREOW, 1.0F, 1.0F);
					} else {
						e.setCancelled(true);
						crafter.playSound(crafter.getLocation(), Sound.GHAST_SCREAM, 1.0F, 1.0F);
						invalidPerms(crafter, b.getPermission());
					}
				}
			}
			for (FoodType f : FoodType.values()) {
				if (getName(result).equalsIgnoreCase(f.getName())) {
					if (crafter.hasPermission(f.getPermission())) {
						crafter.playSound(crafter.getLocation(), Sound.CAT_PURREOW, 1.0F, 1.0F);
					} else {
						e.setCancelled(true);
						crafter.playSound(crafter.getLocation(), Sound.GHAST_SCREAM, 1.0F, 1.0F);
						invalidPerms(crafter, f.getPermission());
					}
				}
			}
			for (RodType r : RodType.values()) {
				if (getName(result).equalsIgnoreCase(r.getName())) {
					if (crafter.hasPermission(r.getPermission())) {
						crafter.playSound(crafter.getLocation(), Sound.CAT_PURREOW, 1.0F, 1.0F);
					} else {
						e.setCancelled(true);
						crafter.playSound(crafter.getLocation(), Sound.GHAST_SCREAM, 1.0F, 1.0F);
						invalidPerms(crafter, r.getPermission());
					}
				}
			}
		}
	}
	
	/**
	 * Plays a third sound after the scream from onCraft, then sends two chat lines, the second
	 * naming the permission the player needs.
	 */
	private void invalidPerms(Player p, String perm) {
		p.playSound(p.getLocation(), Sound.WOLF_WHINE, 1.0F, 1.0F);
		p.sendMessage(ChatColor.RED + "Oops! You don't have permission to do this! :(");
		p.sendMessage(ChatColor.RED + "Required permission: " + ChatColor.YELLOW + perm);
	}
	
	private String getName(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}
	
	private boolean isSafe(ItemStack result) {
		if (result != null && result.hasItemMeta() && result.getItemMeta().hasDisplayName()) {
			return true;
		}
		return false;
	}

}
