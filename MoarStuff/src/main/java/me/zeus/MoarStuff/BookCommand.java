/*
 * Gives a player a written book of crafting instructions when they run the command this executor
 * is bound to. onCommand accepts only player senders, checks the "MoarStuff.Util.Commands.Book"
 * node through PermissionHandler, and either calls giveRecipeBook or tells the player which node
 * they lack. giveRecipeBook fills a BookMeta with a fixed run of pages: an intro, a food overview,
 * one page per food, then one page per rod, bow and grenade. It puts the book in the player's
 * inventory, dropping it on the ground when nothing fits.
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
	 * One list per executor instance, shared by every call; giveRecipeBook replaces it before
	 * filling it, so it only holds the pages of the latest book.
	 */
	private List<String> pages;
	private final PermissionHandler permissions = new PermissionHandler();
	/**
	 * Short aliases for the chat colors and formats that are concatenated into the page text
	 * below.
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
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders, such as the console, fall through with no message at all; the else
		// binds to the inner if, so only players without the node see the denial.
		if (sender instanceof Player)
			if (permissions.hasPerm((Player) sender, "MoarStuff.Util.Commands.Book"))
				giveRecipeBook((Player)sender);
			else sender.sendMessage(red + "You don't have permissions: " + ChatColor.YELLOW + "MoarStuff.Util.Commands.Book");
		// Returning true in every case keeps Bukkit from printing the command's usage text.
		return true;
	}
	@SuppressWarnings("deprecation")
	private void giveRecipeBook(Player p) {
		// A fresh list is needed here: reusing the old one would add these 16 pages again after
		// the previous set.
		pages = new ArrayList<String>();
		ItemStack recipebook = new ItemStack(Material.WRITTEN_BOOK, 1);
		// The cast holds because the meta of a WRITTEN_BOOK stack is a BookMeta.
		BookMeta meta = (BookMeta) recipebook.getItemMeta();
		meta.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "MoarStuff - Crafting Guide");
		meta.setTitle(ChatColor.GOLD + "A Crafting Guide to MoarStuff");
		meta.setAuthor(ChatColor.AQUA + "~MoarStuff Staff~");
		// Each page opens with a heading of a gold bold ">", the black bold title and a gold bold
		// "<"; the empty strings turn each color plus format pair into string concatenation, and
		// RESET then clears bold before the body.
		pages.add(gold + "" + bold + ">" + black + "" + bold + "MoarStuff" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Welcome to " + underline + "MoarStuff" + ChatColor.RESET + black + "! " + 
						black + "This plugin was made by " + pink + "CraftyBuilder" + black + 
						" and adds in new stuff to the game such as foods, tools, weapons, etc. In this book, you will learn " +
						"how to craft all of these, and what each of them does. \n \n" + "Page 1 - Intro | Page 2 - Foods\n" +
						"Page 3 - Rods  | Page 4 - Bows");
		// RESET clears the color as well as the format, so the body re-applies black right after
		// it.
		pages.add(gold + "" + bold + ">" + black + "" + bold + "FOODS" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "These foods, just like the other foods in Minecraft, will heal your hunger bar. Although, these will also " +
						"add a little cool '" + "spice" + "' to them. " + "For example, some foods may give you special potion effects, and others " + 
						"may make you sick or even kill you!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Carrot Soup" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe: Two carrots, and a wooden bowl anywhere in the crafting grid.\n" + "Description: Gives the player nightvision " +
						 "for ten seconds!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Potato Soup" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe: Two potatos, and a wooden bowl anywhere in the crafting grid.\n" + 
						 "Description: Gives the player health regen " + "for ten seconds!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Cacti Soup" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe: Two cactus, and a wooden bowl anywhere in the crafting grid.\n" + 
						 "Description: Gives the player fast digging " +"for ten seconds!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Chocolate Milk" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe: One milk bucket, and 1 cocoa bean anywhere in the crafting grid.\n" + 
						 "Description: Makes the player hyper " +"for ten seconds!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Mineshine" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe: 1 water bucket, 1 spider eye, 1 redstone, 1 sugar anywhere in crafting grid\n" + 
						 "Description: Makes the player drunk for a full minute or so");
		// Rod, bow and grenade pages draw the 3x3 crafting grid as three lines of letters followed
		// by a key; here "III / IRI / III" means eight iron ingots around a fishing rod.
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Iron Rod" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "III\n" + "IRI\n" + "III\n" + "I = Iron Ingot \n R = Fishing Rod\n" + "Description: Gives players a 1 in 4 chance of catching a 50 EXP fish!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Gold Rod" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "GGG\n" + "GRG\n" + "GGG\n" + "G = Gold Ingot \n R = Fishing Rod\n" + "Description: Gives players a 1 in 4 chance of catching a 25 EXP fish!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Diamond Rod" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "DDD\n" + "DRD\n" + "DDD\n" + "D = Diamond \n R = Fishing Rod\n" + "Description: Gives players a 1 in 2 chance of catching a cooked fish!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Emerald Rod" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "EEE\n" + "ERE\n" + "EEE\n" + "E = Emerald \n R = Fishing Rod\n" + "Description: Gives players a 3 in 4 chance of catching a cooked fish!");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Ender Bow" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "PPP\n" + "PBP\n" + "PPP\n" + "P = Ender Pearl \n B = Bow\n" + "Description: Allows players to shoot enderpearls from their bow");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Explosive Bow" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "TTT\n" + "TBT\n" + "TTT\n" + "T = TNT \n B = Bow\n" + "Description: Allows players to shoot primed TNT from their bow");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Spider Bow" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "WWW\n" + "WBW\n" + "WWW\n" + "W = Web \n B = Bow\n" + "Description: Slows down mobs within a 3 radius as if they were stuck in spider webs");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Frag Grenade" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "GGG\n" + "GSG\n" + "GGG\n" + "G = Gunpowder \n S = Snowball\n" + "Description: Spawns primed tnt where hit");
		pages.add(gold + "" + bold + ">" + black + "" + bold + "Flash Grenade" + gold + "" + bold + "<\n" + ChatColor.RESET +
				 black + "Recipe:\n" + "RGR\n" + "RSR\n" + "RGR\n" + "R = Redstone \n S = Snowball \n G = Gunpowder \n" + "Description: Flashes all enemies in area");
		// Page order in the book is the order of the add calls above.
		meta.setPages(pages);
		// The meta edits above only reach the stack once it is set back on it here.
		recipebook.setItemMeta(meta);
		// If the inventory is full, addItem returns the leftover book, and it is dropped at the
		// player's feet instead.
		for (ItemStack left : p.getInventory().addItem(recipebook).values())
			p.getWorld().dropItemNaturally(p.getLocation(), left);
		// Resends the inventory to the client so the new book shows at once; this call is the
		// deprecated one covered by the suppression above.
		p.updateInventory();
	}
}
