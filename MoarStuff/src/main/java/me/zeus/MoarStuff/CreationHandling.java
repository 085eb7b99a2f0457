/*
 * Builds custom items and registers recipes with the server. The item methods set a colour-coded
 * display name and a one-line lore on the given meta, apply it to the stack they receive, and
 * return that same stack. Callers therefore pass in the ItemStack to change together with its
 * ItemMeta.
 */
package me.zeus.MoarStuff;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class CreationHandling {
	
	public ItemStack addNewFood(ItemStack foodType, ItemMeta meta, String name, String description){
		
		ArrayList<String> lore = new ArrayList<String>();
		
		// Turns & colour codes into the § prefix Minecraft reads, so "&aSoup" shows as green.
		name = name.replace("&", "§");
		lore.add(description.replace("&", "§"));
		
		meta.setDisplayName(name);
		meta.setLore(lore);
		
		foodType.setItemMeta(meta);
		
		return foodType;
		
	}
	
	public ItemStack addNewTool(ItemStack toolType, ItemMeta meta, String name, String description){
		
		ArrayList<String> lore = new ArrayList<String>();
		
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
