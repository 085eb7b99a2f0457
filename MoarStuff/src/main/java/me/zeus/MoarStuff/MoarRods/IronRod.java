/*
 * Defines an iron-ingot fishing rod. createIronRod builds the named item and its 3x3 recipe and
 * passes both to a CreationHandler, and hasIronRod recognises the held item by display name.
 */
package me.zeus.MoarStuff.MoarRods;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class IronRod implements Listener {
	private final String name = ChatColor.GRAY + "Iron rod";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasIronRod(Player p) {
		return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
				&& p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.name);
	}

	public void createIronRod() {
		ItemStack ironrod = new ItemStack(Material.FISHING_ROD, 1);
		// addNewTool is called before the recipe is made, so the recipe takes the stack as it
		// stands after that call.
		this.creations.addNewTool(ironrod, ironrod.getItemMeta(), "&7Iron Rod", ChatColor.ITALIC + "Chance to catch 50 EXP!");
		ShapedRecipe ironrodRecipe = new ShapedRecipe(ironrod);
		ironrodRecipe.shape("III", "IRI", "III");
		ironrodRecipe.setIngredient('I', Material.IRON_INGOT);
		ironrodRecipe.setIngredient('R', Material.FISHING_ROD);
		this.creations.addShapedRecipe(ironrodRecipe);
	}
}
