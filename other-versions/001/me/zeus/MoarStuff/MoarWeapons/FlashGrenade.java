/*
 * Defines a snowball-based flash grenade. createFlashGrenade names the item and passes its shaped
 * recipe to a CreationHandler, and hasFlashGrenade checks a player's held item by display name.
 */
package me.zeus.MoarStuff.MoarWeapons;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class FlashGrenade {
	/**
	 * Uses the same red color as the explosive grenade, so only the text, compared without case,
	 * tells the two apart.
	 */
	private final String name = ChatColor.RED + "Flash Grenade";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasFlashGrenade(Player p) {
		return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
				&& p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.name);
	}

	public void createFlashGrenade() {
		ItemStack flashgrenade = new ItemStack(Material.SNOW_BALL, 1);
		this.creations.addNewTool(flashgrenade, flashgrenade.getItemMeta(), "&cFlash Grenade", ChatColor.ITALIC + "Just like in Call of Duty");
		ShapedRecipe flashgrenadeRecipe = new ShapedRecipe(flashgrenade);
		// Redstone fills both side columns, while SULPHUR sits above and below the central
		// snowball.
		flashgrenadeRecipe.shape("RGR", "RSR", "RGR");
		flashgrenadeRecipe.setIngredient('G', Material.SULPHUR);
		flashgrenadeRecipe.setIngredient('R', Material.REDSTONE);
		flashgrenadeRecipe.setIngredient('S', Material.SNOW_BALL);
		this.creations.addShapedRecipe(flashgrenadeRecipe);
	}
}
