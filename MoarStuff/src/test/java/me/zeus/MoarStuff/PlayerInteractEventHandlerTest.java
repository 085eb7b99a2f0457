/*
 * Each test gets a fresh console, grants one food's crafting permission, crafts the food, sets the
 * player's food level and right-clicks with it in hand. It then checks three things: what stays in
 * the hand, the potion effects, and the new food level. The four rows of the table test show that
 * soups leave a bowl and drinks leave a bucket or bottle. Two more tests show that the food bar
 * tops out at 20 and that a left click eats nothing.
 */
package me.zeus.MoarStuff;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PlayerInteractEventHandlerTest {

	/**
	 * Each active effect is turned into its string form so that a whole list can be compared at
	 * once, which means the expected effects must be given in the same order.
	 */
	private static List<String> effects(Player p) {
		return p.getActivePotionEffects().stream().map(Object::toString).toList();
	}

	@Test
	void carrotSoupLeavesABowlNightVisionAndFourFood() throws Exception {
		StandInConsole console = new StandInConsole();
		console.run("perm MoarStuff.Craft.Food.CarrotSoup", "craft CARROT_ITEM CARROT_ITEM BOWL - - - - - -", "food 10", "use");
		assertEquals("BOWL x1", console.hand().toString());
		// 200 ticks is ten seconds at twenty ticks per second.
		assertEquals(List.of("NIGHT_VISION 200 ticks amplifier 1"), effects(console.server.getPlayer()));
		// The carrot soup adds 4 to the food level, so 10 becomes 14.
		assertEquals(14, console.server.getPlayer().getFoodLevel());
	}

	@Test
	void eachFoodLeavesItsContainerEffectsAndFood() throws Exception {
		// Each row holds the permission node, the craft line, the item expected in hand and the
		// expected food level, followed by any number of expected effect strings.
		String[][] foods = {
				{ "MoarStuff.Craft.Food.PotatoSoup", "craft POTATO_ITEM POTATO_ITEM BOWL - - - - - -", "BOWL x1", "14",
						"REGENERATION 100 ticks amplifier 1" },
				{ "MoarStuff.Craft.Food.CactusSoup", "craft CACTUS CACTUS BOWL - - - - - -", "BOWL x1", "14",
						"FAST_DIGGING 200 ticks amplifier 1" },
				{ "MoarStuff.Craft.Drink.ChocolateMilk", "craft INK_SACK:3 MILK_BUCKET - - - - - - -", "BUCKET x1", "12",
						"SPEED 300 ticks amplifier 2", "JUMP 300 ticks amplifier 1" },
				{ "MoarStuff.Craft.Drink.Mineshine", "craft SUGAR REDSTONE SPIDER_EYE WATER_BUCKET - - - - -", "GLASS_BOTTLE x1", "12",
						"CONFUSION 1200 ticks amplifier 1", "BLINDNESS 1200 ticks amplifier 1", "SLOW 1200 ticks amplifier 1",
						"WEAKNESS 1200 ticks amplifier 1" } };
		for (String[] food : foods) {
			// A new console per row keeps one food's effects and food level from carrying into the
			// next row.
			StandInConsole console = new StandInConsole();
			// A right click on a block eats as a right click in the air does.
			console.run("perm " + food[0], food[1], "food 10", "use block");
			assertEquals(food[2], console.hand().toString(), food[0]);
			assertEquals(Integer.parseInt(food[3]), console.server.getPlayer().getFoodLevel(), food[0]);
			// subList(4, length) keeps only the effect columns, and the node passed as the message
			// names the row that failed.
			assertEquals(List.of(food).subList(4, food.length), effects(console.server.getPlayer()), food[0]);
		}
	}

	@Test
	void foodStopsAtTwenty() throws Exception {
		StandInConsole console = new StandInConsole();
		console.run("perm MoarStuff.Craft.Food.CarrotSoup", "craft CARROT_ITEM CARROT_ITEM BOWL - - - - - -", "food 18", "use");
		// 18 plus the soup's 4 would be 22, but the result is held at 20.
		assertEquals(20, console.server.getPlayer().getFoodLevel());
	}

	@Test
	void aLeftClickEatsNothing() throws Exception {
		StandInConsole console = new StandInConsole();
		console.run("perm MoarStuff.Craft.Food.CarrotSoup", "craft CARROT_ITEM CARROT_ITEM BOWL - - - - - -", "food 10");
		// The echoed command is the only output, so the punch printed no effect or item change.
		assertEquals("> punch\n", console.run("punch"));
		assertEquals("§6Carrot Soup", console.hand().getItemMeta().getDisplayName());
		assertEquals(10, console.server.getPlayer().getFoodLevel());
	}
}
