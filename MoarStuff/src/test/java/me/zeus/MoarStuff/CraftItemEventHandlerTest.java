/*
 * Crafts each custom item through the console's craft lines and checks its permission gate. A
 * craft line lists nine slots row by row, with "-" for an empty slot. A refused craft plays a
 * whine, sends two red messages naming the node and cancels the CraftItemEvent. A granted craft
 * plays a meow and leaves the named result in the hand. A grid that matches no recipe prints only
 * "no recipe matches".
 */
package me.zeus.MoarStuff;

import static me.zeus.MoarStuff.StandInConsole.surround;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

class CraftItemEventHandlerTest {
	private static final String CARROT_SOUP = "craft CARROT_ITEM CARROT_ITEM BOWL - - - - - -";

	@Test
	void carrotSoupIsCraftedOnlyWithItsNode() throws Exception {
		StandInConsole console = new StandInConsole();
		assertEquals("> " + CARROT_SOUP + "\nSteve hears WOLF_WHINE\n"
				+ "message to Steve: §cOops! You don't have permission to do this! :(\n"
				+ "message to Steve: §cRequired permission: §eMoarStuff.Craft.Food.CarrotSoup\n"
				+ "cancelled CraftItemEvent\n", console.run(CARROT_SOUP));
		assertEquals(Material.AIR, console.hand().getType());

		// The same two carrots and bowl spread over the diagonal still craft, so the carrot soup
		// recipe does not depend on slot positions once the node is granted.
		String crafted = console.run("perm MoarStuff.Craft.Food.CarrotSoup", "craft BOWL - - - CARROT_ITEM - - - CARROT_ITEM");
		// The soup is a MUSHROOM_SOUP stack, told apart from the plain item only by its gold
		// display name.
		assertTrue(crafted.contains("Steve hears CAT_MEOW\ncrafted MUSHROOM_SOUP x1 \"§6Carrot Soup\""), crafted);
		assertEquals("§6Carrot Soup", console.hand().getItemMeta().getDisplayName());
	}

	@Test
	void eachItemIsGatedByItsOwnNode() throws Exception {
		// Each row holds the permission node, the craft line and the display name the crafted
		// result must carry. The flash grenade line spells out its RGR, RSR, RGR shape row by row.
		String[][] items = {
				{ "MoarStuff.Craft.Bow.EnderBow", surround("ENDER_PEARL", "BOW"), "§0Ender Bow" },
				{ "MoarStuff.Craft.Bow.ExplosiveBow", surround("TNT", "BOW"), "§4Explosive Bow" },
				{ "MoarStuff.Craft.Bow.SpiderBow", surround("WEB", "BOW"), "§fSpider Bow" },
				{ "MoarStuff.Craft.Food.CactusSoup", "craft CACTUS BOWL CACTUS - - - - - -", "§aCacti Soup" },
				{ "MoarStuff.Craft.Food.PotatoSoup", "craft POTATO_ITEM POTATO_ITEM BOWL - - - - - -", "§7Potato Soup" },
				{ "MoarStuff.Craft.Drink.ChocolateMilk", "craft MILK_BUCKET INK_SACK:3 - - - - - - -", "§eChocolate Milk" },
				{ "MoarStuff.Craft.Drink.Mineshine", "craft WATER_BUCKET SPIDER_EYE SUGAR REDSTONE - - - - -", "§cMineshine Liquor" },
				{ "MoarStuff.Craft.Rod.IronRod", surround("IRON_INGOT", "FISHING_ROD"), "§7Iron Rod" },
				{ "MoarStuff.Craft.Rod.GoldRod", surround("GOLD_INGOT", "FISHING_ROD"), "§6Gold Rod" },
				{ "MoarStuff.Craft.Rod.DiamondRod", surround("DIAMOND", "FISHING_ROD"), "§bDiamond Rod" },
				{ "MoarStuff.Craft.Rod.EmeraldRod", surround("EMERALD", "FISHING_ROD"), "§aEmerald Rod" },
				{ "MoarStuff.Craft.Weapon.ExplosiveGrenade", surround("SULPHUR", "SNOW_BALL"), "§cExplosive Grenade" },
				{ "MoarStuff.Craft.Weapon.FlashGrenade", "craft REDSTONE SULPHUR REDSTONE REDSTONE SNOW_BALL REDSTONE REDSTONE SULPHUR REDSTONE",
						"§cFlash Grenade" } };
		StandInConsole console = new StandInConsole();
		// Each item is tried twice on one console: first without its node, expecting the refusal
		// naming that node, then right after granting it, expecting the meow and the named result.
		for (String[] item : items) {
			String refused = console.run(item[1]);
			assertTrue(refused.contains("§cRequired permission: §e" + item[0] + "\ncancelled CraftItemEvent"), refused);
			String crafted = console.run("perm " + item[0], item[1]);
			assertTrue(crafted.contains("Steve hears CAT_MEOW\ncrafted ") && crafted.contains("\"" + item[2] + "\""), crafted);
		}
	}

	@Test
	void aGridThatMatchesNoRecipeCraftsNothing() throws Exception {
		StandInConsole console = new StandInConsole();
		// The node is granted first, so the failure below comes from the recipe match and not from
		// the permission gate.
		console.run("perm MoarStuff.Craft.Drink.ChocolateMilk");
		// Chocolate milk takes cocoa, the ink sack of data 3, and no other.
		assertEquals("> craft MILK_BUCKET INK_SACK - - - - - - -\nno recipe matches\n", console.run("craft MILK_BUCKET INK_SACK - - - - - - -"));
		// One carrot and a bowl are short of the two-carrot soup recipe. Whatever is printed,
		// nothing may be crafted.
		assertFalse(console.run("craft CARROT_ITEM BOWL - - - - - - -").contains("crafted"));
		// The hand stays empty after both failed grids.
		assertEquals(Material.AIR, console.hand().getType());
	}
}
