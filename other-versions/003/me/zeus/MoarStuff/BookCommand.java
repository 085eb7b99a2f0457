/*
 * Handles the moarstuff command by building a RecipeBook for the sender and giving it to them.
 * onCommand accepts only a Player who holds the book permission, then calls giveRecipeBook. The
 * book gets one page for each recipe whose BowType, FoodType or RodType permission the player
 * holds. Those are the same permissions CraftItemEventHandler checks when the item is crafted.
 */
package me.zeus.MoarStuff;

import me.zeus.MoarStuff.Resource.BowType;
import me.zeus.MoarStuff.Resource.FoodType;
import me.zeus.MoarStuff.Resource.RecipeBook;
import me.zeus.MoarStuff.Resource.RodType;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BookCommand implements CommandExecutor{
	
	/**
	 * Short aliases for chat formatting codes; each is prepended to a string to style the text
	 * that follows it.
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

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can receive a book, so other senders such as the console get no reply at
		// all.
		if (sender instanceof Player) {
			if (sender.hasPermission("MoarStuff.Util.Commands.Book")) {
				giveRecipeBook((Player)sender);
			} else {
				sender.sendMessage(red + "You don't have permission: " + ChatColor.YELLOW + "MoarStuff.Util.Commands.Book");
			}
		}
		
		// Every path returns true, so Bukkit sends no usage text after it.
		return true;
	}
	
	@SuppressWarnings("deprecation")
	private void giveRecipeBook(Player p) {
		RecipeBook recipebook = new RecipeBook();
		// The leading empty string makes this String concatenation, because two ChatColor values
		// cannot be added with + on their own.
		recipebook.setAuthor("" + pink + bold + "BookKeeper42");
		recipebook.setTitle(darkaqua + "Crafting Guide");
		recipebook.setDisplayName("" + darkpurple + ChatColor.BOLD + "MoarStuff: Crafting Guide");
		
		// Pages are added in this fixed order, so a player with every permission sees foods, then
		// rods, then bows. A recipe whose permission the player lacks gets no page, and no gap is
		// left for it.
		if (p.hasPermission(FoodType.CARROT_SOUP.getPermission())) {
			recipebook.addPage("Carrot Soup", "2 Carrot, 1 Bowl", "Improves vision!");
		}
		
		if (p.hasPermission(FoodType.POTATO_SOUP.getPermission())) {
			recipebook.addPage("Potato Soup", "2 Potato, 1 Bowl", "Regens health!");
		}
		
		if (p.hasPermission(FoodType.CACTUS_SOUP.getPermission())) {
			recipebook.addPage("Cacti Soup", "2 Cactus, 1 Bowl", "Fast digging!");
		}
		
		if (p.hasPermission(FoodType.CHOCOLATE_MILK.getPermission())) {
			recipebook.addPage("Choco Milk", "1 Milk, 1 Cocoa", "Makes you hyper!");
		}
		
		if (p.hasPermission(FoodType.MINESHINE.getPermission())) {
			recipebook.addPage("Mineshine", " Water, Sugar, " +
			"Spider Eye, Redstone", "Makes you drunk!");
		}
		
		if (p.hasPermission(RodType.IRON_ROD.getPermission())) {
			// The recipe text is three rows of the 3x3 crafting grid, a blank line, then the key.
			// For example "III", "IRI", "III" puts the rod in the centre, surrounded by eight
			// iron.
			recipebook.addPage("Iron Rod", "III\nIRI\nIII\n\n" + 
			"I = Iron, R = Rod", "50% chance of catching EXP fish!");
		}
		
		if (p.hasPermission(RodType.GOLD_ROD.getPermission())) {
			recipebook.addPage("Gold Rod", "GGG\nGRG\nGGG\n\n" + 
			"G = Gold, R = Rod", "25% chance of catching EXP fish!");
		}
		
		if (p.hasPermission(RodType.DIAMOND_ROD.getPermission())) {
			recipebook.addPage("Diamond Rod", "DDD\nDRD\nDDD\n\n" + 
			"D = Diamond, R = Rod", "50% chance of catching cooked fish!");
		}
		
		if (p.hasPermission(RodType.EMERALD_ROD.getPermission())) {
			recipebook.addPage("Emerald Rod", "EEE\nERE\nEEE\n\n" + 
			"E = Emerald, R = Rod", "75% chance of catching EXP fish!");
		}
		
		if (p.hasPermission(BowType.EXPLOSIVE_BOW.getPermission())) {
			recipebook.addPage("Explosive Bow", "TTT\nTBT\nTTT\n\n" + 
			"T = TNT, B = Bow", "Shoots primed tnt!");
		}
		
		if (p.hasPermission(BowType.SPIDER_BOW.getPermission())) {
			recipebook.addPage("Spider Bow", "CCC\nCBC\nCCC\n\n" + 
			"C = Cobweb, B = Bow", "Slows mobs down within radius!");
		}
		
		if (p.hasPermission(BowType.ENDER_BOW.getPermission())) {
			recipebook.addPage("Ender Bow", "PPP\nPBP\nPPP\n\n" + 
			"P = Pearl, B = Bow", "Shoots  working enderpearls!");
		}
		
		// The book is handed over even when no permission matched, in which case no recipe page
		// was added.
		recipebook.giveBook(p);
	}

}
