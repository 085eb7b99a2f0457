/*
 * Defines a chocolate milk drink. createChocolateMilk passes a milk bucket stack, its meta, an
 * "&e"-coded name and italic lore to addNewFood. It then builds a shapeless recipe of a milk
 * bucket plus one ink sack. hasChocolateMilk checks the held item for the yellow "Chocolate Milk"
 * name.
 */
package me.zeus.MoarStuff.MoarFood;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;

public class ChocolateMilk {
    private final CreationHandler creations = new CreationHandler();
    private final CreationHandler recipes = new CreationHandler();

    public boolean hasChocolateMilk(Player p) {
        // Returns true only when the held item has meta and a display name equal, ignoring case,
        // to yellow "Chocolate Milk".
        if (p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null) {
            if (p.getItemInHand().getItemMeta().hasDisplayName()) {
                if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.YELLOW + "Chocolate Milk")) return true;
                else return false;
            } else return false;
        } else return false;
    }

    public void createChocolateMilk() {
        ItemStack chocomilk = new ItemStack(Material.MILK_BUCKET, 1);
        creations.addNewFood(chocomilk, chocomilk.getItemMeta(), "&eChocolate Milk", ChatColor.ITALIC + "Makes you hyper for 10 seconds!");
        ShapelessRecipe chocomilkRecipe = new ShapelessRecipe(chocomilk);
        chocomilkRecipe.addIngredient(1, Material.MILK_BUCKET);
        // The third argument is the material data value, so only an ink sack with data value 3
        // fits this slot.
        chocomilkRecipe.addIngredient(1, Material.INK_SACK, 3);
        recipes.addShapelessRecipe(chocomilkRecipe);
    }
}
