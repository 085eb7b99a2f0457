/*
 * Starts the plug-in through the console and checks what onEnable and createAll set up: the
 * recipes in creation order, the six listeners and the two commands. It then runs the debug
 * command on held items and checks the display name and the parsed FoodType it echoes.
 */
package me.zeus.MoarStuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MainTest {

	@Test
	void startRegistersTheRecipesListenersAndCommands() throws Exception {
		String started = new StandInConsole().started;
		// Each recipe line carries the result's display name after the eight-character "recipe: "
		// prefix. The freeze bow comes fourth because createAll makes it after the other three
		// bows.
		List<String> recipes = started.lines().filter(l -> l.startsWith("recipe: ")).map(l -> l.substring(8)).toList();
		assertEquals(List.of("§0Ender Bow", "§4Explosive Bow", "§fSpider Bow", "§bFreeze Bow", "§aCacti Soup", "§6Carrot Soup",
				"§7Potato Soup", "§eChocolate Milk", "§cMineshine Liquor", "§7Iron Rod", "§6Gold Rod", "§bDiamond Rod",
				"§aEmerald Rod", "§cExplosive Grenade", "§cFlash Grenade"), recipes);
		for (String listener : List.of("Events.ProjectileHitEventHandler.onProjectileHit", "Events.ProjectileLaunchEventHandler.onBowFire",
				"MoarTools.FreezeBow.onMobArrowHit", "Events.PlayerFishEventHandler.onFish",
				"Events.PlayerInteractEventHandler.onInteract", "Events.CraftItemEventHandler.onCraft"))
			assertTrue(started.contains("listener: me.zeus.MoarStuff." + listener + "("), listener);
		// /moarstuff goes to its own executor, while /moarstuff-debug has none and falls through
		// to Main.onCommand.
		assertTrue(started.contains("command: /moarstuff -> me.zeus.MoarStuff.BookCommand"), started);
		assertTrue(started.contains("command: /moarstuff-debug -> the plug-in's onCommand"), started);
	}

	@Test
	void debugNamesTheHeldItemAndItsFoodType() throws Exception {
		StandInConsole console = new StandInConsole();
		console.run("perm MoarStuff.Craft.Food.CarrotSoup", "craft CARROT_ITEM CARROT_ITEM BOWL - - - - - -");
		// The carrot soup crafted just before is in hand, so the second message is the parsed
		// CARROT_SOUP.
		assertEquals("> /moarstuff-debug\nmessage to Steve: §6Carrot Soup\nmessage to Steve: CARROT_SOUP\n", console.run("/moarstuff-debug"));

		// An item that is no food parses to AIR.
		console.run("perm MoarStuff.Craft.Rod.IronRod", StandInConsole.surround("IRON_INGOT", "FISHING_ROD"), "hold 1");
		assertEquals("> /moarstuff-debug\nmessage to Steve: §7Iron Rod\nmessage to Steve: AIR\n", console.run("/moarstuff-debug"));
	}
}
