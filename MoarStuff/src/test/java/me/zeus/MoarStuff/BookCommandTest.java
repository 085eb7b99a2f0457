/*
 * Checks the /moarstuff command end to end. Without the MoarStuff.Util.Commands.Book node, the
 * player only gets the red refusal and the hand stays empty. With the node, the player holds the
 * written guide under its pink bold display name. Running the command twice gives identical books.
 */
package me.zeus.MoarStuff;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;
import org.junit.jupiter.api.Test;

class BookCommandTest {

	@Test
	void theGuideNeedsItsNodeAndHasSixteenPages() throws Exception {
		StandInConsole console = new StandInConsole();
		assertEquals("> /moarstuff\nmessage to Steve: §cYou don't have permissions: §eMoarStuff.Util.Commands.Book\n",
				console.run("/moarstuff"));
		assertEquals(Material.AIR, console.hand().getType());

		console.run("perm MoarStuff.Util.Commands.Book", "/moarstuff");
		assertEquals(Material.WRITTEN_BOOK, console.hand().getType());
		BookMeta meta = (BookMeta) console.hand().getItemMeta();
		assertEquals("§d§lMoarStuff - Crafting Guide", meta.getDisplayName());
		// Sixteen is the count of pages.add calls in giveRecipeBook: intro, foods overview, five
		// foods, four rods, three bows and two grenades.
		assertEquals(16, meta.getPageCount());
	}

	@Test
	void aSecondGuideHasTheSamePagesAsTheFirst() throws Exception {
		StandInConsole console = new StandInConsole();
		console.run("perm MoarStuff.Util.Commands.Book", "/moarstuff", "/moarstuff");
		// Equal books stack: a second book with more pages would take a slot of its own.
		assertEquals(2, console.hand().getAmount());
		assertEquals(16, ((BookMeta) console.hand().getItemMeta()).getPageCount());
	}
}
