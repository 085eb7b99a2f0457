/*
 * Defines an Ender Bow item. createEnderBow builds one bow and passes it, its meta, an "&0"-coded
 * name and an italic lore line to CreationHandler.addNewTool. It then hands a recipe of eight
 * ender pearls around one bow to addShapedRecipe. hasEnderBow tells whether a player's held item
 * carries the black "Ender Bow" display name.
 */
package me.zeus.MoarStuff.MoarBows;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class EnderBow {
    private final String enderbow = ChatColor.BLACK + "Ender Bow";
    private final CreationHandler creations = new CreationHandler();

    /**
     * Each check must pass before the next call is made, so a held item without meta or without a
     * display name yields false; the name comparison ignores case.
     */
    public boolean hasEnderBow(Player p) {
        return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
                && p.getItemInHand().getItemMeta().hasDisplayName()
                && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(enderbow);
    }

    public void createEnderBow() {
        ItemStack enderbow = new ItemStack(Material.BOW, 1);
        // The same stack later becomes the recipe result, so whatever addNewTool does to it
        // happens before ShapedRecipe takes it.
        creations.addNewTool(enderbow, enderbow.getItemMeta(), "&0Ender Bow", ChatColor.ITALIC + "Teleport using the powers of the End. ");
        ShapedRecipe enderbowRecipe = new ShapedRecipe(enderbow);
        enderbowRecipe.shape("PPP", "PBP", "PPP");
        enderbowRecipe.setIngredient('P', Material.ENDER_PEARL);
        enderbowRecipe.setIngredient('B', Material.BOW);
        creations.addShapedRecipe(enderbowRecipe);
    }
}
