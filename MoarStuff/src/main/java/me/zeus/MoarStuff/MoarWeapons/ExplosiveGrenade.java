/*
 * Defines a snowball-based grenade item. createExplosiveGrenade gives it a name and lore and
 * passes a shaped recipe to a CreationHandler, and hasExplosiveGrenade recognises it in a player's
 * hand by display name.
 */
package me.zeus.MoarStuff.MoarWeapons;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class ExplosiveGrenade {
	private final String name = ChatColor.RED + "Explosive Grenade";
	private final CreationHandler creations = new CreationHandler();

	public boolean hasExplosiveGrenade(Player p) {
		// Short-circuit evaluation keeps each later call from running on a null hand or meta, and
		// the final match ignores case.
		return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
				&& p.getItemInHand().getItemMeta().hasDisplayName()
				&& p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(this.name);
	}

	public void createExplosiveGrenade() {
		ItemStack explosivegrenade = new ItemStack(Material.SNOW_BALL, 1);
		this.creations.addNewTool(explosivegrenade, explosivegrenade.getItemMeta(), "&cExplosive Grenade", ChatColor.ITALIC + "Would you catch a grenade for me?");
		ShapedRecipe explosivegrenadeRecipe = new ShapedRecipe(explosivegrenade);
		// Eight SULPHUR surround a central snowball.
		explosivegrenadeRecipe.shape("GGG", "GSG", "GGG");
		explosivegrenadeRecipe.setIngredient('G', Material.SULPHUR);
		explosivegrenadeRecipe.setIngredient('S', Material.SNOW_BALL);
		this.creations.addShapedRecipe(explosivegrenadeRecipe);
	}
}
