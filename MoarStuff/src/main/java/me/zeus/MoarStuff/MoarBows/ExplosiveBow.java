/*
 * Defines an Explosive Bow item in the same way as the other bows. createExplosiveBow passes a
 * bow, its meta, an "&4"-coded name and italic lore to addNewTool, then submits a shaped recipe.
 * hasExplosiveBow matches the held item's display name against the dark red "Explosive Bow".
 */
package me.zeus.MoarStuff.MoarBows;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class ExplosiveBow {
    private final CreationHandler creations = new CreationHandler();
    private final String name = ChatColor.DARK_RED + "Explosive Bow";

    public void createExplosiveBow() {
        ItemStack explosivebow = new ItemStack(Material.BOW, 1);
        creations.addNewTool(explosivebow, explosivebow.getItemMeta(), "&4Explosive Bow", ChatColor.ITALIC + "Shoot explosive arrows!");
        ShapedRecipe explosivebowRecipe = new ShapedRecipe(explosivebow);
        // Eight TNT surround one bow in the centre; the 'T' and 'B' keys must match the
        // setIngredient calls below.
        explosivebowRecipe.shape("TTT", "TBT", "TTT");
        explosivebowRecipe.setIngredient('T', Material.TNT);
        explosivebowRecipe.setIngredient('B', Material.BOW);
        creations.addShapedRecipe(explosivebowRecipe);
    }

    /**
     * Returns false when nothing with meta or a display name is held; the name comparison ignores
     * case.
     */
    public boolean hasExplosiveBow(Player p) {
        return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
                && p.getItemInHand().getItemMeta().hasDisplayName()
                && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(name);
    }
}
