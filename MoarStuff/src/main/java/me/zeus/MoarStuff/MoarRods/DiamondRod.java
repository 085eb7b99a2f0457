/*
 * Builds a named fishing rod crafted from eight diamonds around an ordinary rod, and tests whether
 * a player holds it by display name. createDiamondRod hands both the item and its recipe to this
 * class's own CreationHandler.
 */
package me.zeus.MoarStuff.MoarRods;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class DiamondRod implements Listener {
	private final String name = ChatColor.AQUA + "Diamond rod";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasDiamondRod(Player p) {
		// The checks short-circuit left to right, so an empty hand or an item without meta yields
		// false. The name match ignores case.
		return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
				&& p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.name);
	}

	public void createDiamondRod() {
		ItemStack diamondrod = new ItemStack(Material.FISHING_ROD, 1);
		this.creations.addNewTool(diamondrod, diamondrod.getItemMeta(), "&bDiamond Rod", ChatColor.ITALIC + "Chance to catch cooked fish!");
		ShapedRecipe diamondrodRecipe = new ShapedRecipe(diamondrod);
		diamondrodRecipe.shape("DDD", "DRD", "DDD");
		diamondrodRecipe.setIngredient('D', Material.DIAMOND);
		diamondrodRecipe.setIngredient('R', Material.FISHING_ROD);
		this.creations.addShapedRecipe(diamondrodRecipe);
	}
}
