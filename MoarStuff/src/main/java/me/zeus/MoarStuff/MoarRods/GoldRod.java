/*
 * Defines a gold-ingot fishing rod. createGoldRod names the item, gives it lore and passes a
 * shaped recipe to a CreationHandler, while hasGoldRod checks the held item's name.
 */
package me.zeus.MoarStuff.MoarRods;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class GoldRod implements Listener {
	private final String name = ChatColor.GOLD + "Gold rod";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasGoldRod(Player p) {
		// Returns false for an empty hand or a nameless item; otherwise the held name must equal
		// the field, with case ignored.
		return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
				&& p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.name);
	}

	public void createGoldRod() {
		ItemStack goldrod = new ItemStack(Material.FISHING_ROD, 1);
		this.creations.addNewTool(goldrod, goldrod.getItemMeta(), "&6Gold Rod", ChatColor.ITALIC + "Chance to catch 25 EXP!");
		ShapedRecipe goldrodRecipe = new ShapedRecipe(goldrod);
		// Eight gold ingots ring a fishing rod in the centre slot.
		goldrodRecipe.shape("GGG", "GRG", "GGG");
		goldrodRecipe.setIngredient('G', Material.GOLD_INGOT);
		goldrodRecipe.setIngredient('R', Material.FISHING_ROD);
		this.creations.addShapedRecipe(goldrodRecipe);
	}
}
