/*
 * Freezes any entity struck by an arrow that a player shot while holding the Freeze Bow, and sets
 * up that bow's crafting recipe. onMobArrowHit traces the damaging arrow back to its shooter and
 * checks the shooter's held item by display name. freezeMobTemp then places ice around the struck
 * entity and uses the Main plugin's scheduler to put each replaced block back later.
 * createFreezeBow builds the named bow through CreationHandling and registers a recipe of eight
 * ice blocks around a bow.
 */
package me.zeus.MoarStuff.MoarTools;

import me.zeus.MoarStuff.CreationHandling;
import me.zeus.MoarStuff.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;

public class FreezeBow implements Listener {
    
    private String freezebow = ChatColor.AQUA + "Freeze Bow";
    private CreationHandling creations = new CreationHandling();
    private final Main plugin;

    public FreezeBow(Main plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onMobArrowHit(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Arrow) {
            Arrow arrow = (Arrow) e.getDamager();
            if (arrow.getShooter() instanceof Player) {
                Player shooter = (Player) arrow.getShooter();
                // The held item is checked when the arrow hits, not when it was shot, so switching
                // away from the bow while the arrow is in flight means no freeze.
                if (hasFreezeBow(shooter)) {
                    freezeMobTemp(e.getEntity());
                }
            }
        }
    }
    
    private boolean hasFreezeBow(Player p) {
        ItemStack hand = p.getItemInHand();
        return hand != null && hand.hasItemMeta() && freezebow.equalsIgnoreCase(hand.getItemMeta().getDisplayName());
    }
    
    // Surrounds the entity with a two-block-high ring of ice, leaving its own column free
    private void freezeMobTemp(Entity ent) {
        {
	        Block b = ent.getLocation().getBlock();
	        // The north-west and south-east diagonal neighbours are opposite corners of the 3x3
	        // square around the entity. For example, with b at (10, 64, 10) the loops cover x and
	        // z 9..11 and y 63..64. That is 18 blocks less the 2 in the entity's column, so 16 ice
	        // blocks.
	        Block low = b.getRelative(BlockFace.NORTH_WEST);
	        Block high = b.getRelative(BlockFace.SOUTH_EAST);

	        for (int xx = Math.min(low.getX(), high.getX()); xx <= Math.max(low.getX(), high.getX()); xx++) {
	            for (int yy = b.getRelative(BlockFace.DOWN).getY(); yy <= b.getY(); yy++) {
	                for (int zz = Math.min(low.getZ(), high.getZ()); zz <= Math.max(low.getZ(), high.getZ()); zz++) {
	                    // Skipping the entity's own column keeps ice out of the block it stands in
	                    // and the one under its feet.
	                    if (!((xx == b.getX()) && (zz == b.getZ()))) {
	                        final Block block = b.getWorld().getBlockAt(xx, yy, zz);
	                        final Material was = block.getType();
	                        // Any block already at these positions is overwritten until the ice thaws.
	                        block.setType(Material.ICE);
	                        // The freeze is temporary: after five seconds, as long as the spider bow's
	                        // slow, each block gets back what stood there. One that was ice already, as
	                        // in a cage an earlier hit made, is left to that thaw.
	                        if (was != Material.ICE) {
	                            // Each replaced block gets its own task; block and was are final
	                            // so the anonymous Runnable can capture them.
	                            plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
	                                public void run() {
	                                    block.setType(was);
	                                }
	                            }, 100L);
	                        }
	                        ent.teleport(ent.getLocation());
	                    }
	                }
	            }
	        }
	    }
    }

    public void createFreezeBow() {
        ItemStack freezebow = new ItemStack(Material.BOW, 1);
        creations.addNewTool(freezebow, freezebow.getItemMeta(), "&bFreeze Bow", ChatColor.ITALIC + "Freeze mobs temporarily with this bow! ");
        ShapedRecipe freezebowRecipe = new ShapedRecipe(freezebow);
        freezebowRecipe.shape(
                "III",
                "IBI",
                "III");
        freezebowRecipe.setIngredient('I', Material.ICE);
        freezebowRecipe.setIngredient('B', Material.BOW);
        creations.addShapedRecipe(freezebowRecipe);
    }

}
