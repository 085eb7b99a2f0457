/*
 * Each test crafts a bow or grenade under its permission, shoots or throws it from the player at
 * (0, 64, 0), and checks the server's printed lines in order. A shot at distance N lands at (N,
 * 64, 0), which fixes which spawned mobs fall within one block of the impact. The freeze-bow test
 * also checks the world blocks directly as ticks pass, to time how long the ice cage lasts. Every
 * test starts from its own console.
 */
package me.zeus.MoarStuff;

import static me.zeus.MoarStuff.StandInConsole.surround;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.World;
import org.junit.jupiter.api.Test;

/**
 * The bows and grenades, shot and thrown from the console: ProjectileLaunchEventHandler,
 * ProjectileHitEventHandler and FreezeBow.
 */
class ProjectileEventsTest {
	private static final String FLASH_GRENADE = "craft REDSTONE SULPHUR REDSTONE REDSTONE SNOW_BALL REDSTONE REDSTONE SULPHUR REDSTONE";

	/**
	 * Crafting the same line count times stacks the results in hand, so a count of 2 leaves two
	 * grenades to throw.
	 */
	private static StandInConsole holding(String node, String craftLine, int count) throws Exception {
		StandInConsole console = new StandInConsole();
		console.run("perm " + node);
		for (int i = 0; i < count; i++) console.run(craftLine);
		return console;
	}

	@Test
	void theExplosiveBowPrimesTntWhereTheArrowLands() throws Exception {
		// The check needs the TNT spawn to be printed before the arrow removal.
		String printed = holding("MoarStuff.Craft.Bow.ExplosiveBow", surround("TNT", "BOW"), 1).run("shoot 6");
		assertTrue(printed.contains("spawned PRIMED_TNT at (6.0, 64.0, 0.0)\nremoved ARROW at (6.0, 64.0, 0.0)"), printed);
	}

	@Test
	void theSpiderBowSlowsMobsWithinABlockButNoPlayer() throws Exception {
		StandInConsole console = holding("MoarStuff.Craft.Bow.SpiderBow", surround("WEB", "BOW"), 1);
		// The arrow lands at 7, one block from the zombie at 6 and one from the skeleton at 8, so
		// both are inside the one-block box.
		String printed = console.run("spawn ZOMBIE 6", "spawn SKELETON 8", "shoot 7");
		assertTrue(printed.contains("effect ZOMBIE: SLOW 100 ticks amplifier 3"), printed);
		assertTrue(printed.contains("effect SKELETON: SLOW 100 ticks amplifier 3"), printed);
		// A shot at 1 lands one block from the player at 0, and the player still gets no effect,
		// though the arrow is removed.
		printed = console.run("shoot 1");
		assertFalse(printed.contains("effect"), printed);
		assertTrue(printed.contains("removed ARROW at (1.0, 64.0, 0.0)"), printed);
		// At 10 the nearest mob, the skeleton at 8, is two blocks away, so nothing is slowed.
		printed = console.run("shoot 10");
		assertFalse(printed.contains("effect"), printed);
	}

	@Test
	void theEnderBowLaunchesAPearlInsteadOfTheArrow() throws Exception {
		String printed = holding("MoarStuff.Craft.Bow.EnderBow", surround("ENDER_PEARL", "BOW"), 1).run("shoot 6");
		// The pearl starts at 1.5 and is set to the arrow's 3.0, and cancelling the launch means
		// no arrow line is printed.
		assertEquals("> shoot 6\nlaunched ENDER_PEARL at (0.0, 64.0, 0.0) velocity (1.5, 0.0, 0.0)\n"
				+ "ENDER_PEARL velocity (3.0, 0.0, 0.0)\ncancelled ProjectileLaunchEvent\n", printed);
	}

	@Test
	void theFreezeBowCagesTheMobItHitsInIceForFiveSeconds() throws Exception {
		StandInConsole console = new StandInConsole();
		World world = console.server.getPlayer().getWorld();
		// A cactus on one cage cell shows whether the thaw puts back the block that was there or
		// just air.
		world.getBlockAt(6, 63, 1).setType(Material.CACTUS);
		console.run(surround("ICE", "BOW"), "spawn ZOMBIE 6");
		assertFalse(console.run("shoot 3").contains("ICE"));
		// 3 by 3 cells over two layers is 18, and leaving out the mob's two-block column gives 16
		// ice blocks.
		assertEquals(16, console.run("shoot 6").lines().filter(l -> l.startsWith("block ICE at ")).count());
		assertCage(world, Material.ICE, Material.ICE);
		// A second hit on the caged mob leaves the thaw to the first.
		console.run("wait 50", "shoot 6", "wait 49");
		assertCage(world, Material.ICE, Material.ICE);
		console.run("wait 1");
		assertCage(world, Material.AIR, Material.CACTUS);
		// 200 ticks after the first hit, and past any thaw timed from the second, the restored
		// cactus and air are unchanged.
		console.run("wait 100");
		assertCage(world, Material.AIR, Material.CACTUS);
	}

	/**
	 * The 3x3 over the mob's feet at (6, 64, 0) and the layer below, less its column; the ground
	 * block at (6, 63, 1) apart.
	 */
	private static void assertCage(World world, Material cage, Material ground) {
		// The loops cover all 18 cells. For example, (6, 64, 0) expects air, (6, 63, 1) expects
		// the ground material, and (5, 64, -1) expects the cage material.
		for (int x = 5; x <= 7; x++)
			for (int y = 63; y <= 64; y++)
				for (int z = -1; z <= 1; z++)
					assertEquals(x == 6 && z == 0 ? Material.AIR : x == 6 && y == 63 && z == 1 ? ground : cage,
							world.getBlockAt(x, y, z).getType(), x + " " + y + " " + z);
	}

	@Test
	void theExplosiveGrenadePrimesTntWhereItLandsUpToTheLastOfTheStack() throws Exception {
		StandInConsole console = holding("MoarStuff.Craft.Weapon.ExplosiveGrenade", surround("SULPHUR", "SNOW_BALL"), 2);
		String printed = console.run("throw 6");
		assertTrue(printed.contains("spawned PRIMED_TNT at (6.0, 64.0, 0.0)\nremoved SNOWBALL at (6.0, 64.0, 0.0)"), printed);
		// The last grenade leaves the hand empty before it lands, and still goes off.
		printed = console.run("throw 7");
		assertTrue(printed.contains("spawned PRIMED_TNT at (7.0, 64.0, 0.0)\nremoved SNOWBALL at (7.0, 64.0, 0.0)"), printed);
	}

	@Test
	void theFlashGrenadeSlowsMobsWhereItLands() throws Exception {
		// The zombie stands exactly where the snowball lands, well inside its one-block box.
		String printed = holding("MoarStuff.Craft.Weapon.FlashGrenade", FLASH_GRENADE, 1).run("spawn ZOMBIE 6", "throw 6");
		assertTrue(printed.contains("effect ZOMBIE: SLOW 100 ticks amplifier 3\nremoved SNOWBALL at (6.0, 64.0, 0.0)"), printed);
	}

	@Test
	void aPlainBowOrSnowballDoesNothingMore() throws Exception {
		StandInConsole console = new StandInConsole();
		// The bow and snowballs come from give rather than a craft, so they carry no special name.
		String printed = console.run("spawn ZOMBIE 6", "give BOW", "shoot 6", "give SNOW_BALL 2", "hold 1", "throw 6");
		assertFalse(printed.contains("PRIMED_TNT") || printed.contains("effect") || printed.contains("ICE")
				|| printed.contains("removed") || printed.contains("ENDER_PEARL") || printed.contains("error"), printed);
	}
}
