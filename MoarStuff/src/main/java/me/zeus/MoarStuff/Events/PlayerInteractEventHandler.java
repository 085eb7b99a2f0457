/*
 * Turns a right click into eating or drinking one of the custom foods. onInteract passes right
 * clicks on air or on a block to handleFood. handleFood tries the food checks in a fixed order,
 * and the first match cancels the vanilla interaction. It then swaps the held item for an empty
 * bowl, bucket or bottle, plays that food's effects from EdibleFX, and raises the food level. Any
 * exception thrown during this is caught and dropped.
 */
package me.zeus.MoarStuff.Events;

import me.zeus.MoarStuff.MoarFood.CactusSoup;
import me.zeus.MoarStuff.MoarFood.CarrotSoup;
import me.zeus.MoarStuff.MoarFood.ChocolateMilk;
import me.zeus.MoarStuff.MoarFood.EdibleFX;
import me.zeus.MoarStuff.MoarFood.Mineshine;
import me.zeus.MoarStuff.MoarFood.PotatoSoup;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEventHandler implements Listener {
	private final EdibleFX fx = new EdibleFX();
	private final CactusSoup cactussoup = new CactusSoup();
	private final PotatoSoup potatosoup = new PotatoSoup();
	private final CarrotSoup carrotsoup = new CarrotSoup();
	private final ChocolateMilk chocolatemilk = new ChocolateMilk();
	private final Mineshine mineshine = new Mineshine();
	
    /*****************
	 *** handleHunger  *****
  	 *****************/
	private void handleHunger(Player p, int amount) {
		// Adds the amount and caps the sum at the player's max health. For example, food level 18
		// plus 4 is 22, which is above 20, so the result is 20.
		p.setFoodLevel(p.getFoodLevel() + amount > p.getMaxHealth() ? p.getMaxHealth() : p.getFoodLevel() + amount);
	}
	
	 /*****************
	 *** removeBowlFood  *****
  	 *****************/
	private void removeBowlFood(Player p) {
		// Replaces the whole held stack with a single empty bowl. Containers are always handed
		// back with a count of one.
		p.getInventory().setItemInHand(new ItemStack(Material.BOWL, 1));
		p.updateInventory();
	}
	
	 /*****************
	 *** removeBucketFood  *****
 	 *****************/
	private void removeBucketFood(Player p) {
		p.getInventory().setItemInHand(new ItemStack(Material.BUCKET, 1));
		p.updateInventory();
	}
	
	/*****************
	 *** removeBottleFood *****
	 *****************/
	private void removeBottleFood(Player p) {
		p.getInventory().setItemInHand(new ItemStack(Material.GLASS_BOTTLE, 1));
		p.updateInventory();
	}
	
    /*****************
	 *** OnInteract  *****
  	 *****************/
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Left clicks and physical actions never reach handleFood.
		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || (e.getAction().equals(Action.RIGHT_CLICK_AIR))) {
			try {	
				handleFood(p, e);
			} catch (Exception e1) {
			}
		}
	}

	/*****************
	 *** handleFood *****
	 *****************/
	private void handleFood(Player p, PlayerInteractEvent e) {
		// The else-if chain means at most one food is consumed per click. Soups restore 4 and
		// drinks restore 2.
		if (carrotsoup.hasCarrotSoup(p)) {
			// Cancelling first stops the vanilla use of the held item.
			e.setCancelled(true);
			removeBowlFood(p);
			fx.carrotSoupFX(p);
			handleHunger(p, 4);
		} else if (potatosoup.hasPotatoSoup(p)) {
				e.setCancelled(true);
				removeBowlFood(p);
				fx.potatoSoupFX(p);
				handleHunger(p, 4);
		} else if (cactussoup.hasCactiSoup(p)) {
				e.setCancelled(true);
				removeBowlFood(p);
				fx.cactiSoupFX(p);
				handleHunger(p, 4);
		/*************
		 ****** Drinks ******
			 ***********/
		} else if (chocolatemilk.hasChocolateMilk(p)) {
			e.setCancelled(true);
			removeBucketFood(p);
			fx.chocoMilkFX(p);
			handleHunger(p, 2);
		} else if ((mineshine.hasMineshine(p))) {
			e.setCancelled(true);
			removeBottleFood(p);
			fx.mineshineFX(p);
			handleHunger(p, 2);
		}
	}
}
