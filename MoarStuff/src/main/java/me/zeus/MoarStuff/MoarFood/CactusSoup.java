/*
 * Defines a cactus soup food. createCactusSoup passes a mushroom soup stack, its meta, an
 * "&a"-coded name and italic lore to addNewFood, then builds a shapeless recipe of two cacti and a
 * bowl. hasCactiSoup checks whether the held item's display name is green "Cacti soup".
 */
package me.zeus.MoarStuff.MoarFood;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class CactusSoup {
    private final CreationHandler creations = new CreationHandler();
    /**
     * A second handler instance; in this class it is used only to submit the recipe.
     */
    private final CreationHandler recipehandler = new CreationHandler();

    public void createCactusSoup() {
        ItemStack cactisoup = new ItemStack(Material.MUSHROOM_SOUP, 1);
        creations.addNewFood(cactisoup, cactisoup.getItemMeta(), "&aCacti Soup", ChatColor.ITALIC + "Speeds up mining temporarily!");
        ShapelessRecipe cactisoupRecipe = new ShapelessRecipe(cactisoup);
        // The recipe is shapeless, so the two cacti and the bowl may sit in any grid slots.
        cactisoupRecipe.addIngredient(2, Material.CACTUS);
        cactisoupRecipe.addIngredient(1, Material.BOWL);
        recipehandler.addShapelessRecipe(cactisoupRecipe);
    }

    public boolean hasCactiSoup(Player p) {
        // Any failed step returns false: no held item, no meta, no display name, or a different
        // name. Letter case is ignored.
        if (p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null) {
            if (p.getItemInHand().getItemMeta().hasDisplayName()) {
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "Cacti soup")) return true;
                else return false;
            } else return false;
        } else return false;
    }
}
