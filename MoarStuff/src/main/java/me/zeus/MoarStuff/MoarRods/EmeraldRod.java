/*
 * Builds a named fishing rod crafted from eight emeralds around an ordinary rod, and tests whether
 * a player holds it by comparing display names with the name field.
 */
package me.zeus.MoarStuff.MoarRods;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class EmeraldRod implements Listener {
	private final String name = ChatColor.GREEN + "Emerald rod";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasEmeraldRod(Player p) {
		return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
				&& p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.name);
	}

	public void createEmeraldRod() {
		ItemStack emeraldrod = new ItemStack(Material.FISHING_ROD, 1);
		// The stack's own meta is passed along with the color-coded name and lore, before the
		// recipe is built from that same stack.
		this.creations.addNewTool(emeraldrod, emeraldrod.getItemMeta(), "&aEmerald Rod", ChatColor.ITALIC + "Chance to catch cooked fish!");
		ShapedRecipe emeraldrodRecipe = new ShapedRecipe(emeraldrod);
		// E fills every slot of the 3x3 grid except the centre, which takes the rod.
		emeraldrodRecipe.shape("EEE", "ERE", "EEE");
		emeraldrodRecipe.setIngredient('E', Material.EMERALD);
		emeraldrodRecipe.setIngredient('R', Material.FISHING_ROD);
		this.creations.addShapedRecipe(emeraldrodRecipe);
	}
}
