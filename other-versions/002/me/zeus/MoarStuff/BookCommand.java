/*
 * Gives a player who runs the command and holds the book permission a written book of coloured
 * crafting-guide pages. onCommand passes only players to giveRecipeBook. That method checks the
 * permission, fills a fresh page list, and writes the pages, title, author and display name into
 * the book's meta. It then puts the book in the player's inventory, or drops it at their feet. The
 * ChatColor fields are shorthands spliced into the page text, and every page opens with the same
 * kind of gold-bracketed, black bold heading before its body.
 */
package me.zeus.MoarStuff;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class BookCommand implements CommandExecutor {
	/**
	 * Replaced by a new list on each permitted call, so pages from an earlier book never pile up;
	 * the field only holds the list of the most recent book.
	 */
	private List<String> pages;
	/**
	 * Adding a ChatColor to a String inserts its format code, so these fields work as inline
	 * formatting inside the page text; RESET clears every code set before it.
	 */
	ChatColor gold = ChatColor.GOLD;
	ChatColor red = ChatColor.RED;
	ChatColor darkred = ChatColor.DARK_RED;
	ChatColor aqua = ChatColor.AQUA;
	ChatColor darkaqua = ChatColor.DARK_AQUA;
	ChatColor green = ChatColor.GREEN;
	ChatColor darkgreen = ChatColor.DARK_GREEN;
	ChatColor darkpurple = ChatColor.DARK_PURPLE;
	ChatColor pink = ChatColor.LIGHT_PURPLE;
	ChatColor black = ChatColor.BLACK;
	ChatColor white = ChatColor.WHITE;
	ChatColor bold = ChatColor.BOLD;
	ChatColor italics = ChatColor.ITALIC;
	ChatColor underline = ChatColor.UNDERLINE;
	

	/**
	 * Only players get a book; other senders are ignored. Every path returns true, so Bukkit
	 * sends no usage text after it.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player)
			giveRecipeBook(((Player) sender));
		return true;
	}

	/**
	 * Silences deprecation warnings from the Bukkit calls in this method, such as updateInventory.
	 */
	@SuppressWarnings("deprecation")
	private void giveRecipeBook(Player p) {
		// Without the permission nothing happens and no message is sent, yet onCommand still
		// reports success.
		if (p.hasPermission("MoarStuff.Util.Commands.Book")) {
			pages = new ArrayList<String>();
			ItemStack recipebook = new ItemStack(Material.WRITTEN_BOOK, 1);
			// The cast holds because the meta of a WRITTEN_BOOK stack is a BookMeta.
			BookMeta meta = (BookMeta) recipebook.getItemMeta();
			// The display name is what the inventory tooltip shows, separate from the book's own
			// title and author set next.
			meta.setDisplayName(ChatColor.LIGHT_PURPLE.toString()
					+ ChatColor.BOLD.toString() + "MoarStuff - Crafting Guide");
			meta.setTitle(gold + "A Crafting Guide to MoarStuff");
			meta.setAuthor(aqua +"~MoarStuff Staff~");
			// The empty string between two colours is needed: ChatColor plus ChatColor is not
			// String concatenation and would not compile, while gold+"" turns the rest into one.
			// RESET then drops the bold, so the body after the newline is plain black.
			pages.add(gold+""+bold+">"+black+bold+"MoarStuff"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Welcome to "+ underline+"MoarStuff"+ChatColor.RESET +black+"!"+
					black+"This plugin was made by "+pink+"BlockSmith77" +
					black+"and adds in new stuff to the game such as foods, tools, weapons, etc. In this book, you will learn"
					+"how to craft all of these, and what each of them does. \n \nPage 1 - Intro | Page 2 - Foods"
					+ "Page 3 - Rods  | Page 4 - Bows");
			pages.add(gold+""+bold+">"+black+bold+"FOODS"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "These foods, just like the other foods in Minecraft, will heal your hunger bar. Although, these will also" +
					"add a little cool 'spice' to them. For example, some foods may give you special potion effects, and others" +
					"may make you sick or even kill you!");
			pages.add(gold+""+bold+">"+black+bold+"Carrot Soup"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe: Two carrots, and a wooden bowl anywhere in the crafting grid.\nDescription: Gives the player nightvision"+
					"for ten seconds!");
			pages.add(gold+""+bold+">"+black+bold+"Potato Soup"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe: Two potatos, and a wooden bowl anywhere in the crafting grid.\n" +
					"Description: Gives the player health regen" +
					"for ten seconds!");
			pages.add(gold+""+bold+">"+black+bold+"Cacti Soup"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe: Two cactus, and a wooden bowl anywhere in the crafting grid.\n" +
					"Description: Gives the player fast digging" +
					"for ten seconds!");
			pages.add(gold+""+bold+">"+black+bold+"Chocolate Milk"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe: One milk bucket, and 1 cocoa bean anywhere in the crafting grid.\n" +
					"Description: Makes the player hyper" +
					"for ten seconds!");
			pages.add(gold+""+bold+">"+black+bold+"Mineshine"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe: 1 water bucket, 1 spider eye, 1 redstone, 1 sugar anywhere in crafting grid\n" +
					"Description: Makes the player drunk for a full minute or so");
			// The three rows spell a 3x3 crafting grid using the key letters listed below it; here
			// "IRI" puts the fishing rod in the centre with iron ingots in the other eight slots.
			// The later rod, bow and grenade pages use the same layout.
			pages.add(gold+""+bold+">"+black+bold+"Iron Rod"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"III\n"+"IRI\n"+"III\n"+
					"I = Iron Ingot \n R = Fishing Rod\n" +
					"Description: Gives players a 1 in 4 chance of catching a 50 EXP fish!");
			pages.add(gold+""+bold+">"+black+bold+"Gold Rod"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"GGG\n"+"GRG\n"+"GGG\n"+
					"G = Gold Ingot \n R = Fishing Rod\n" +
					"Description: Gives players a 1 in 4 chance of catching a 25 EXP fish!");
			pages.add(gold+""+bold+">"+black+bold+"Diamond Rod"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"DDD\n"+"DRD\n"+"DDD\n"+
					"D = Diamond \n R = Fishing Rod\n" +
					"Description: Gives players a 1 in 2 chance of catching a cooked fish!");
			pages.add(gold+""+bold+">"+black+bold+"Emerald Rod"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"EEE\n"+"ERE\n"+"EEE\n"+
					"E = Emerald \n R = Fishing Rod\n" +
					"Description: Gives players a 3 in 4 chance of catching a cooked fish!");
			pages.add(gold+""+bold+">"+black+bold+"Ender Bow"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"PPP\n"+"PBP\n"+"PPP\n"+
					"P = Ender Pearl \n B = Bow\n" +
					"Description: Allows players to shoot enderpearls from their bow");
			pages.add(gold+""+bold+">"+black+bold+"Explosive Bow"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"TTT\n"+"TBT\n"+"TTT\n"+
					"T = TNT \n B = Bow\n" +
					"Description: Allows players to shoot primed TNT from their bow");
			pages.add(gold+""+bold+">"+black+bold+"Spider Bow"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"WWW\n"+"WBW\n"+"WWW\n"+
					"W = Web \n B = Bow\n" +
					"Description: Slows down mobs within a 3 radius as if they were stuck in spider webs");
			pages.add(gold+""+bold+">"+black+bold+"Frag Grenade"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"GGG\n"+"GSG\n"+"GGG\n"+
					"G = Gunpowder \n S = Snowball\n" +
					"Description: Spawns primed tnt where hit");
			pages.add(gold+""+bold+">"+black+bold+"Flash Bow"+gold+""+bold+"<\n"+
					ChatColor.RESET + black + "Recipe:\n"+
					"RGR\n"+"RSR\n"+"RGR\n"+
					"R = Redstone \n S = Snowball \n G = Gunpowder \n" +
					"Description: Flashes all enemies in area");
			// The pages, title, author and name reach the item only when the meta is written back
			// on the next line.
			meta.setPages(pages);
			recipebook.setItemMeta(meta);
			// On a full inventory, addItem returns the book as leftover, and it is dropped at the
			// player's feet instead.
			for (ItemStack left : p.getInventory().addItem(recipebook).values())
				p.getWorld().dropItemNaturally(p.getLocation(), left);
			// Resends the inventory to the client so the new book shows at once.
			p.updateInventory();
		}
	}
}
