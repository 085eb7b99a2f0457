/*
 * Applies a custom display name and a one-line lore to an item stack, turning each & into the §
 * colour marker, and registers shaped or shapeless recipes with the running server. addNewFood and
 * addNewTool do the same work; each edits the stack it is given and returns that same stack.
 */
package me.zeus.MoarStuff;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class CreationHandler {

	public CreationHandler(){
		
	}

	public ItemStack addNewFood(ItemStack foodType, ItemMeta meta, String name, String description){
		ArrayList<String> lore = new ArrayList<String>();
		// Replacing & with colour codes.
		name = name.replace("&", "§");
		lore.add(description.replace("&", "§"));
		meta.setDisplayName(name);
		meta.setLore(lore);
		// Writes the edited meta back onto the caller's stack.
		foodType.setItemMeta(meta);
		return foodType;
	}

	public ItemStack addNewTool(ItemStack toolType, ItemMeta meta, String name, String description){
		ArrayList<String> lore = new ArrayList<String>();
		// Replacing & with colour codes.
		name = name.replace("&", "§");
		lore.add(description.replace("&", "§"));
		meta.setDisplayName(name);
		meta.setLore(lore);
		toolType.setItemMeta(meta);
		return toolType;
	}
	
	public void addShapelessRecipe(ShapelessRecipe recipe){
		Bukkit.getServer().addRecipe(recipe);		
	}
	
	public void addShapedRecipe(ShapedRecipe recipe){
		Bukkit.getServer().addRecipe(recipe);
	}
}
