/*
 * Listens for right-clicks and, when the player holds one of the custom foods, applies its effects
 * and restores hunger. Each food class reports whether the player holds it, FXHandlers applies the
 * effects, and handleHunger adds the food points.
 */
package me.zeus.MoarStuff;

import me.zeus.MoarStuff.MoarFood.CactusSoup;
import me.zeus.MoarStuff.MoarFood.CarrotSoup;
import me.zeus.MoarStuff.MoarFood.ChocolateMilk;
import me.zeus.MoarStuff.MoarFood.Mineshine;
import me.zeus.MoarStuff.MoarFood.PotatoSoup;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class FoodHandler implements Listener {

	private FXHandlers fx = new FXHandlers();

	private CactusSoup cactussoup = new CactusSoup();
	private PotatoSoup potatosoup = new PotatoSoup();
	private CarrotSoup carrotsoup = new CarrotSoup();

	private ChocolateMilk chocolatemilk = new ChocolateMilk();
	private Mineshine mineshine = new Mineshine();

	public void handleHunger(Player p, int amount) {

		// Caps the new food level at getMaxHealth: with food 18, amount 4 and a cap of 20, the
		// level becomes 20 rather than 22.
		p.setFoodLevel(p.getFoodLevel() + amount > p.getMaxHealth() ? p
				.getMaxHealth() : p.getFoodLevel() + amount);

	}

	@EventHandler
	public void onEat(PlayerInteractEvent e) {

		final Player p = e.getPlayer();

		if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK)
				|| e.getAction().equals(Action.RIGHT_CLICK_AIR)) {

			// The else-if chain stops at the first match, so one click consumes at most one food.
			if (carrotsoup.hasCarrotSoup(p)) {

				fx.carrotSoupFX(p);
				handleHunger(p, 4);

			} else if (potatosoup.hasPotatoSoup(p)) {

				fx.potatoSoupFX(p);
				handleHunger(p, 4);

			} else if (cactussoup.hasCactiSoup(p)) {

				fx.cactiSoupFX(p);
				handleHunger(p, 4);

			} else if (chocolatemilk.hasChocolateMilk(p)) {
				
				fx.chocoMilkFX(p);
				handleHunger(p, 2);
				
			} else if (mineshine.hasMineshine(p)) {
				
				fx.mineshineFX(p);
				handleHunger(p, 2);
				
			}

		}
	}
}
