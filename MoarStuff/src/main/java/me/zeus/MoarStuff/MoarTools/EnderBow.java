/*
 * Turns arrows shot from the Ender Bow into ender pearls and sets up the bow's crafting recipe.
 * onEnderBowFire finds the shooting player, checks the held item's name, cancels the arrow's
 * launch and fires a pearl in its place; createEnderBow builds the named bow and its recipe
 * through CreationHandling.
 */
package me.zeus.MoarStuff.MoarTools;

import me.zeus.MoarStuff.CreationHandling;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class EnderBow implements Listener {
    
    /**
     * Compared case-insensitively against the held item's display name with the colour code
     * included, so the same text in any other colour does not count.
     */
    private final String enderbow = ChatColor.BLACK + "Ender Bow";
    private final CreationHandling creations = new CreationHandling();
    
    private boolean hasEnderBow(Player p) {
        ItemStack hand = p.getItemInHand();
        return hand != null && hand.hasItemMeta() && enderbow.equalsIgnoreCase(hand.getItemMeta().getDisplayName());
    }
    
    @EventHandler
    public void onEnderBowFire(ProjectileLaunchEvent event) {
        if (event.getEntity() instanceof Arrow) {
            Arrow arrow = (Arrow) event.getEntity();
            if (arrow.getShooter() instanceof Player) {
                Player shooter = (Player) arrow.getShooter();
                if (hasEnderBow(shooter)) {
                    // Cancelling stops the arrow from being launched, so only the pearl flies.
                    event.setCancelled(true);
                    EnderPearl pearl = shooter.launchProjectile(EnderPearl.class);
                    // The pearl takes the arrow's speed and direction, so it travels the way the
                    // arrow was aimed and drawn.
                    pearl.setVelocity(arrow.getVelocity());
                }
            }
        }
    }

    public void createEnderBow() {
        ItemStack enderbow = new ItemStack(Material.BOW, 1);
        creations.addNewTool(enderbow, enderbow.getItemMeta(), "&0Ender Bow", ChatColor.ITALIC + "Teleport using the powers of the End. ");
        ShapedRecipe enderbowRecipe = new ShapedRecipe(enderbow);
        enderbowRecipe.shape(
                "PPP",
                "PBP",
                "PPP");
        enderbowRecipe.setIngredient('P', Material.ENDER_PEARL);
        enderbowRecipe.setIngredient('B', Material.BOW);
        creations.addShapedRecipe(enderbowRecipe);
    }

}
