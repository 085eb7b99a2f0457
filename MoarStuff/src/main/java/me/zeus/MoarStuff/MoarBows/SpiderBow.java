/*
 * Defines a Spider Bow item and a helper that applies a potion effect to entities. createSpiderBow
 * submits a recipe of eight cobwebs around a bow. hasSpiderBow checks the held item for the white
 * "Spider Bow" name. addPotionFXToList applies one effect to every non-player living entity in a
 * list.
 */
package me.zeus.MoarStuff.MoarBows;

import java.util.List;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SpiderBow {
    private final String name = ChatColor.WHITE + "Spider Bow";
    private final CreationHandler creations = new CreationHandler();

    /**
     * Short-circuit order means getItemMeta is never dereferenced when it is null; the result is
     * false unless the display name matches, ignoring case.
     */
    public boolean hasSpiderBow(Player p) {
        return p.getItemInHand() != null && p.getItemInHand().getItemMeta() != null
                && p.getItemInHand().getItemMeta().hasDisplayName()
                && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(name);
    }

    /**
     * duration is in seconds and is converted to server ticks at 20 per second, so 5 gives a
     * 100-tick effect; amplifier is passed unchanged, and 0 means level I.
     */
    public void addPotionFXToList(List<Entity> list, PotionEffectType type, int duration, int amplifier) {
        for (Entity e : list) {
            // Players, and entities that are not living such as dropped items, are skipped and
            // left untouched.
            if ((e instanceof LivingEntity) && !(e instanceof Player)) {
                ((LivingEntity) e).addPotionEffect(new PotionEffect(type, duration * 20, amplifier));
            }
        }
    }

    public void createSpiderBow() {
        ItemStack spiderbow = new ItemStack(Material.BOW, 1);
        creations.addNewTool(spiderbow, spiderbow.getItemMeta(), "&fSpider Bow", ChatColor.ITALIC + "Slow mobs down! ");
        ShapedRecipe spiderbowRecipe = new ShapedRecipe(spiderbow);
        spiderbowRecipe.shape("WWW", "WBW", "WWW");
        spiderbowRecipe.setIngredient('W', Material.WEB);
        spiderbowRecipe.setIngredient('B', Material.BOW);
        creations.addShapedRecipe(spiderbowRecipe);
    }
}
