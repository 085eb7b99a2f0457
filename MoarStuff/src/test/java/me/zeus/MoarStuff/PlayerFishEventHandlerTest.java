/*
 * Crafts each special rod, casts it a hundred times and checks what the catches print. The iron
 * and gold rods send an EXP message and set the EXP to drop. The diamond and emerald rods drop a
 * cooked fish instead. A plain rod, an empty hook or a hooked mob adds neither.
 */
package me.zeus.MoarStuff;

import static me.zeus.MoarStuff.StandInConsole.surround;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import me.zeus.MoarStuff.MoarRods.DiamondRod;
import me.zeus.MoarStuff.MoarRods.EmeraldRod;
import me.zeus.MoarStuff.MoarRods.GoldRod;
import me.zeus.MoarStuff.MoarRods.IronRod;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * The plug-in rolls its own chance on each catch, so each rod is cast a bounded number of times:
 * at the rarest odds here (24%) a hundred casts all miss about once in 10^12 runs.
 */
class PlayerFishEventHandlerTest {
	/**
	 * Raising this count lowers the chance of a failure by bad luck further but slows every test.
	 * Lowering it weakens the bound given above.
	 */
	private static final int CASTS = 100;

	private static String castWith(String node, String craftLine, String line) throws Exception {
		StandInConsole console = new StandInConsole();
		// A null node grants nothing, so the craft line must put the rod in hand by itself, as
		// "give FISHING_ROD" does.
		if (node != null) console.run("perm " + node, craftLine);
		else console.run(craftLine);
		StringBuilder printed = new StringBuilder();
		// The output of every cast is joined, so one contains check finds a hit anywhere among the
		// hundred.
		for (int i = 0; i < CASTS; i++) printed.append(console.run(line));
		return printed.toString();
	}

	@Test
	void theIronRodSometimesCatchesFiftyExp() throws Exception {
		String printed = castWith("MoarStuff.Craft.Rod.IronRod", surround("IRON_INGOT", "FISHING_ROD"), "fish");
		assertTrue(printed.contains("message to Steve: §aYou caught a fish worth 50 EXP!\nEXP to drop: 50\n"), printed);
		// The iron rod rewards only with EXP and never drops an item.
		assertFalse(printed.contains("dropped"), printed);
	}

	@Test
	void theGoldRodSometimesCatchesTwentyFiveExp() throws Exception {
		String printed = castWith("MoarStuff.Craft.Rod.GoldRod", surround("GOLD_INGOT", "FISHING_ROD"), "fish");
		assertTrue(printed.contains("message to Steve: §aYou caught a fish worth 25 EXP!\nEXP to drop: 25\n"), printed);
	}

	@Test
	void theDiamondAndEmeraldRodsSometimesDropACookedFish() throws Exception {
		for (String[] rod : new String[][] { { "MoarStuff.Craft.Rod.DiamondRod", "DIAMOND" }, { "MoarStuff.Craft.Rod.EmeraldRod", "EMERALD" } }) {
			String printed = castWith(rod[0], surround(rod[1], "FISHING_ROD"), "fish");
			// Both rods drop the fish at the player's spot and send no EXP message.
			assertTrue(printed.contains("dropped COOKED_FISH x1 at (0.0, 64.0, 0.0)"), rod[1] + printed);
			assertFalse(printed.contains("You caught"), printed);
		}
	}

	@Test
	void aPlainRodAnEmptyHookOrAHookedMobAddsNothing() throws Exception {
		String plain = castWith(null, "give FISHING_ROD", "fish");
		String empty = castWith("MoarStuff.Craft.Rod.IronRod", surround("IRON_INGOT", "FISHING_ROD"), "fish nothing");
		// "fish nothing" casts with no catch, while "fish ZOMBIE" and "fish PIG" hook a mob; none
		// of these may give a message, a drop or the iron rod's 50 EXP.
		String mob = castWith("MoarStuff.Craft.Rod.IronRod", surround("IRON_INGOT", "FISHING_ROD"), "fish ZOMBIE")
				+ castWith("MoarStuff.Craft.Rod.EmeraldRod", surround("EMERALD", "FISHING_ROD"), "fish PIG");
		for (String printed : new String[] { plain, empty, mob }) {
			assertFalse(printed.contains("message") || printed.contains("dropped") || printed.contains("EXP to drop: 50"), printed);
		}
		// No positive EXP may be set for empty or mob casts. The (?s) flag lets .* span the many
		// printed lines.
		assertFalse((empty + mob).matches("(?s).*EXP to drop: [1-9].*"), empty + mob);
	}

	@Test
	void theRodChecksAnswerNoForAnEmptyHandOrAPlainRod() throws Exception {
		StandInConsole console = new StandInConsole();
		Player steve = console.server.getPlayer();
		// Both an empty hand and an unnamed fishing rod must make every rod check answer false.
		for (String line : new String[] { "hold 0", "give FISHING_ROD" }) {
			console.run(line);
			assertFalse(new IronRod().hasIronRod(steve) || new GoldRod().hasGoldRod(steve) || new DiamondRod().hasDiamondRod(steve)
					|| new EmeraldRod().hasEmeraldRod(steve), line);
		}
	}
}
