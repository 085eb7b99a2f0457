/*
 * Defines a potato soup food. createPotatoSoup passes a mushroom soup stack, its meta, a
 * "&7"-coded name and italic lore to addNewFood, then builds a shapeless recipe of two potatoes
 * and a bowl. hasPotatoSoup checks the held item for the gray "Potato soup" display name.
 */
package me.zeus.MoarStuff.MoarFood;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class PotatoSoup {
    private final CreationHandler creations = new CreationHandler();
    private final CreationHandler recipehandler = new CreationHandler();

    public boolean hasPotatoSoup(Player p) {
        // Returns false unless a held item has meta and a display name matching gray "Potato
        // soup", with letter case ignored.
        if (p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null) {
            if (p.getItemInHand().getItemMeta().hasDisplayName()) {
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GRAY + "Potato soup")) return true;
                else return false;
            } else return false;
        } else return false;
    }

    public void createPotatoSoup() {
        ItemStack potatosoup = new ItemStack(Material.MUSHROOM_SOUP, 1);
        creations.addNewFood(potatosoup, potatosoup.getItemMeta(), "&7Potato Soup", ChatColor.ITALIC + "Regenerates health for 5 seconds!");
        ShapelessRecipe potatosoupRecipe = new ShapelessRecipe(potatosoup);
        // Two potato items plus one bowl, in any grid slots, yield one soup.
        potatosoupRecipe.addIngredient(2, Material.POTATO_ITEM);
        potatosoupRecipe.addIngredient(1, Material.BOWL);
        recipehandler.addShapelessRecipe(potatosoupRecipe);
    }
}
