/*
 * Registers shaped and shapeless recipes with the server, doing the same as the recipe methods in
 * CreationHandling.
 */
package me.zeus.MoarStuff;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class RecipeHandler {
	
	public void addShapelessRecipe(ShapelessRecipe recipe){
		Bukkit.getServer().addRecipe(recipe);
	}
	
	public void addShapedRecipe(ShapedRecipe recipe){
		Bukkit.getServer().addRecipe(recipe);
	}

}
