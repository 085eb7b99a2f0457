/*
 * Lets players consume the plugin's custom foods by right-clicking with them in hand. onInteract
 * returns early for items without a display name. When the name parses to a FoodType, handleFood
 * swaps the held stack for its empty container, applies potion effects and restores hunger. The
 * event is then cancelled. addPotionFX turns seconds into ticks.
 */
package me.zeus.MoarStuff.Events;

import me.zeus.MoarStuff.Resource.FoodType;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerInteractEventHandler implements Listener {
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if ((e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) 
				&& p.getItemInHand() != null) {
			// This early return guarantees the display name read in the checks below is present.
			if (!(p.getItemInHand().hasItemMeta()) || !(p.getItemInHand().getItemMeta().hasDisplayName())) {
				return;
			}
			if (FoodType.parseType(p.getItemInHand().getItemMeta().getDisplayName()) != null && 
					FoodType.isFoodType(p.getItemInHand().getItemMeta().getDisplayName())) {
				handleFood(p, e);
				// Cancelled after handleFood has already swapped the held item, so the vanilla
				// right-click action of the item does not also run.
				e.setCancelled(true);
			}
		}
	}
	
	private void handleFood(Player p, PlayerInteractEvent e) {
		switch (FoodType.parseType(p.getItemInHand().getItemMeta().getDisplayName())) {
			
			case CACTUS_SOUP:
				// The whole held stack is replaced by a single empty bowl, the same way vanilla
				// soup leaves a bowl behind.
				p.getInventory().setItemInHand(new ItemStack(Material.BOWL, 1));
				addPotionFX(p, PotionEffectType.FAST_DIGGING, 10, 1);
				handleHunger(p, 4);
				break;
				
			case CARROT_SOUP:
				p.getInventory().setItemInHand(new ItemStack(Material.BOWL, 1));
				addPotionFX(p, PotionEffectType.NIGHT_VISION, 20, 1);
				handleHunger(p, 4);
				break;
				
			case CHOCOLATE_MILK:
				// Chocolate milk leaves a bucket, and Speed uses amplifier 2, one level higher
				// than the Jump effect below.
				p.getInventory().setItemInHand(new ItemStack(Material.BUCKET, 1));
				addPotionFX(p, PotionEffectType.SPEED, 15, 2);
				addPotionFX(p, PotionEffectType.JUMP, 15, 1);
				handleHunger(p, 2);
				break;
				
			case MINESHINE:
				p.getInventory().setItemInHand(new ItemStack(Material.GLASS_BOTTLE, 1));
				addPotionFX(p, PotionEffectType.CONFUSION, 60, 1);
				addPotionFX(p, PotionEffectType.BLINDNESS, 60, 1);
				addPotionFX(p, PotionEffectType.SLOW, 60, 1);
				addPotionFX(p, PotionEffectType.WEAKNESS, 60, 1);
				handleHunger(p, 2);
				break;
				
			case POTATO_SOUP:
				p.getInventory().setItemInHand(new ItemStack(Material.BOWL, 1));
				addPotionFX(p, PotionEffectType.REGENERATION, 5, 1);
				handleHunger(p, 4);
				break;
				
			default:
				break;
		}
	}
	
	@SuppressWarnings("deprecation")
	private void handleHunger(Player p, int amount) {
		// The new level is the current food level plus amount, capped at getMaxHealth(). With a
		// cap of 20, food 18 plus 4 gives 22, so 20 is set; food 10 plus 4 sets 14.
		p.setFoodLevel(((p.getFoodLevel() + amount) > p.getMaxHealth() ? p.getMaxHealth() : (p.getFoodLevel() + amount)));
	}
	
	private void addPotionFX(Player p, PotionEffectType type, int duration, int amplifier) {
		// The duration is given in seconds and multiplied by 20 ticks per second, so 60 becomes
		// 1200 ticks. The amplifier is passed through unchanged, and amplifier 1 means effect
		// level II.
		p.addPotionEffect(new PotionEffect(type, duration * 20, amplifier));
	}

}
