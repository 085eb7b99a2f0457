/*
 * Builds a snowball-based flash grenade item, hands it and its shaped crafting recipe to a
 * CreationHandler, and checks whether a player's held item is that grenade by comparing its
 * display name to a red "Flash Grenade" string.
 */
package me.zeus.MoarStuff.MoarWeapons;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class FlashGrenade{

	private final String name = ChatColor.RED + "Flash Grenade";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasFlashGrenade(Player p)
	{
		ItemStack item = p.getItemInHand();
		// items without meta or a custom name can't be a flash grenade
		if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName())
			return false;
		// The comparison ignores case but includes the red color prefix, so an item named plain
		// "Flash Grenade" does not match.
		return item.getItemMeta().getDisplayName().equalsIgnoreCase(name);
	}

	public void createFlashGrenade() {
		ItemStack flashgrenade = new ItemStack(Material.SNOW_BALL, 1);
		creations.addNewTool(flashgrenade, flashgrenade.getItemMeta(),
				"&cFlash Grenade", (ChatColor.ITALIC + "Just like in Call of Duty"));
		ShapedRecipe flashgrenadeRecipe =  new ShapedRecipe(flashgrenade);
		// Snowball in the center, sulphur above and below it, redstone filling both side columns.
		flashgrenadeRecipe.shape("RGR", "RSR", "RGR");
		flashgrenadeRecipe.setIngredient('G', Material.SULPHUR);
		flashgrenadeRecipe.setIngredient('R', Material.REDSTONE);
		flashgrenadeRecipe.setIngredient('S', Material.SNOW_BALL);
		creations.addShapedRecipe(flashgrenadeRecipe);
	}

}
