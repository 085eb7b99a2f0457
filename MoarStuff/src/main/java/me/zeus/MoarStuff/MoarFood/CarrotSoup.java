/*
 * Defines a carrot soup food. createCarrotSoup passes a mushroom soup stack, its meta, an
 * "&6"-coded name and italic lore to addNewFood, then builds a shapeless recipe of two carrots and
 * a bowl. hasCarrotSoup checks the held item for the gold "Carrot soup" display name.
 */
package me.zeus.MoarStuff.MoarFood;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class CarrotSoup {
    private final CreationHandler creations = new CreationHandler();
    private final CreationHandler recipehandler = new CreationHandler();

    public boolean hasCarrotSoup(Player p) {
        // Nested checks return false at the first missing piece: held item, then meta, then
        // display name. A name that differs by more than letter case also returns false.
        if (p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null) {
            if (p.getItemInHand().getItemMeta().hasDisplayName()) {
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Carrot soup")) return true;
                else return false;
            } else return false;
        } else return false;
    }

    public void createCarrotSoup() {
        ItemStack carrotsoup = new ItemStack(Material.MUSHROOM_SOUP, 1);
        creations.addNewFood(carrotsoup, carrotsoup.getItemMeta(), "&6Carrot Soup", ChatColor.ITALIC + "Lets you see easier for 10 seconds!");
        ShapelessRecipe carrotsoupRecipe = new ShapelessRecipe(carrotsoup);
        // Two carrot items and one bowl, in any arrangement, produce one soup.
        carrotsoupRecipe.addIngredient(2, Material.CARROT_ITEM);
        carrotsoupRecipe.addIngredient(1, Material.BOWL);
        recipehandler.addShapelessRecipe(carrotsoupRecipe);
    }
}
