/*
 * Builds a written book of recipe pages and hands it to a player. Pages collect in a list and are
 * copied into the book's meta only when giveBook runs, so pages added later appear only in books
 * given afterwards.
 */
package me.zeus.MoarStuff.Resource;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public class RecipeBook {
 
	private ItemStack book = new ItemStack(Material.WRITTEN_BOOK, 1);
	private BookMeta meta = (BookMeta) book.getItemMeta();
	private List<String> pages = new ArrayList<String>();
	
	public RecipeBook(String title, String author){
		
	}
	
	public RecipeBook(){
		
	}
	
	public void setDisplayName(String name){
		meta.setDisplayName(name);
	}
	
	public void setAuthor(String name){
		meta.setAuthor(name);
	}
	
	public void setTitle(String title){
		meta.setTitle(title);
	}
	
	/**
	 * Page layout: gold title framed by black >> and <<, a gap, a Recipe: heading over the recipe
	 * text, then a gap and the description.
	 */
	public void addPage(String title, String recipe, String description){
		pages.add(ChatColor.BLACK + ">>" + ChatColor.GOLD + title + ChatColor.BLACK + "<<" + " \n \n" +
							  "Recipe: \n" + recipe + "\n\n " + description);
	}
	
	public void giveBook(Player p){
		meta.setPages(pages);
		book.setItemMeta(meta);
		p.getInventory().addItem(book);
		p.updateInventory();
	}
	
}
