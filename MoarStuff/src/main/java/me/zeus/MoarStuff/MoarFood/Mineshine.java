/*
 * Defines a Mineshine Liquor drink. createMineshine passes a potion stack, its meta, a "&c"-coded
 * name and italic lore to addNewFood. It then builds a shapeless recipe from a water bucket, a
 * spider eye, sugar and redstone. hasMineshine checks the held item for the red "Mineshine Liquor"
 * display name.
 */
package me.zeus.MoarStuff.MoarFood;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class Mineshine {
    private final CreationHandler creations = new CreationHandler();
    private final CreationHandler recipehandler = new CreationHandler();

    public boolean hasMineshine(Player p) {
        // Stops at the first missing held item, meta or display name and returns false; the final
        // name test ignores case.
        if (p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null) {
            if (p.getItemInHand().getItemMeta().hasDisplayName()) {
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Mineshine Liquor")) return true;
                else return false;
            } else return false;
        } else return false;
    }

    public void createMineshine() {
        ItemStack mineshine = new ItemStack(Material.POTION, 1);
        creations.addNewFood(mineshine, mineshine.getItemMeta(), "&cMineshine Liquor", ChatColor.ITALIC + "Makes you drunk for a while!");
        ShapelessRecipe mineshineRecipe = new ShapelessRecipe(mineshine);
        // Each of the four ingredients is needed once, and any slot will do.
        mineshineRecipe.addIngredient(1, Material.WATER_BUCKET);
        mineshineRecipe.addIngredient(1, Material.SPIDER_EYE);
        mineshineRecipe.addIngredient(1, Material.SUGAR);
        mineshineRecipe.addIngredient(1, Material.REDSTONE);
        recipehandler.addShapelessRecipe(mineshineRecipe);
    }
}
