/*
 * Builds every custom food, drink, bow and fishing rod and registers a crafting recipe for each
 * through a CreationHandler. createThings runs the whole sequence: for each item it makes a
 * one-item stack of a base material, names it and adds lore, then builds a recipe whose result is
 * that stack and registers it. Three private helpers turn ingredient lists or a centre-and-ring
 * pattern into Bukkit recipe objects. Each call to createThings makes a new handler and adds every
 * recipe again.
 */
package me.zeus.MoarStuff.Handling;

import me.zeus.MoarStuff.CreationHandler;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

/**
* The method that starts all the code for creating all the items.
* createThings()
* 
**/

public class Creator {
	
	/**
	 * Set at the start of createThings; null until then.
	 */
	private CreationHandler creations;
	
	public void createThings(){
		creations = new CreationHandler();
		/**
		------------------------------------------------
		 FOOOOOOD
		------------------------------------------------
		**/
		
		// Cactus Soup
		
		ItemStack cactisoup = new ItemStack(Material.MUSHROOM_SOUP,1);
		// Name codes such as &a become § codes inside addNewFood, while the lore already starts
		// with the italic code from ChatColor. The stack is named before the recipe is built from
		// it, so the recipe's result carries the name and lore.
		creations.addNewFood(cactisoup, cactisoup.getItemMeta(), "&aCacti Soup", org.bukkit.ChatColor.ITALIC + "Speeds up mining temporarily!");
		// Two cactus plus one bowl; the seven unused slots are filled with a count of 0 and AIR to
		// fit the nine-pair helper.
		creations.addShapelessRecipe(createShapelessRecipe(cactisoup,2,Material.CACTUS,1,Material.BOWL,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR));
		
		
		// Carrot Soup
		
		ItemStack carrotsoup = new ItemStack(Material.MUSHROOM_SOUP,1);
		creations.addNewFood(carrotsoup, carrotsoup.getItemMeta(), "&6Carrot Soup", org.bukkit.ChatColor.ITALIC + "Lets you see easier for 10 seconds!");
		creations.addShapelessRecipe(createShapelessRecipe(carrotsoup,2,Material.CARROT_ITEM,1,Material.BOWL,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR));
		
		// Potato Soup
		
		ItemStack potatosoup = new ItemStack(Material.MUSHROOM_SOUP,1);
		creations.addNewFood(potatosoup, potatosoup.getItemMeta(), "&7Potato Soup", org.bukkit.ChatColor.ITALIC + "Regenerates health for 5 seconds!");
		creations.addShapelessRecipe(createShapelessRecipe(potatosoup,2,Material.POTATO_ITEM,1,Material.BOWL,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR));

		
		// Chocolate Milk
		
		ItemStack chocomilk = new ItemStack(Material.MILK_BUCKET,1);
		creations.addNewFood(chocomilk, chocomilk.getItemMeta(), "&eChocolate Milk", org.bukkit.ChatColor.ITALIC + "Makes you hyper for 10 seconds!");
		// Uses the data-value helper: one milk bucket with data 0 and one ink sack with data 3,
		// with the third slot left as 0 AIR.
		creations.addShapelessRecipe(createShapelessRecipeWithDamage(chocomilk,1,(short) 0,Material.MILK_BUCKET,1,(short) 3,Material.INK_SACK,0,(short) 0,Material.AIR));
		

		
		// Mineshine Liquor
		
		ItemStack mineshine = new ItemStack(Material.POTION,1);
		creations.addNewFood(mineshine, mineshine.getItemMeta(), "&cMineshine Liquor", org.bukkit.ChatColor.ITALIC + "Makes you drunk for a while!");
		// Four ingredients, one of each: water bucket, sugar, spider eye and redstone.
		creations.addShapelessRecipe(createShapelessRecipe(mineshine,1,Material.WATER_BUCKET,1,Material.SUGAR,1,Material.SPIDER_EYE,1,Material.REDSTONE,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR,0,Material.AIR));

		
		/**
		------------------------------------------------
		 TOOOOOOOLS
		------------------------------------------------
		**/
		
		// Ender Bow
		
		
		ItemStack enderbow = new ItemStack(Material.BOW,1);
		creations.addNewTool(enderbow, enderbow.getItemMeta(), "&0Ender Bow", org.bukkit.ChatColor.ITALIC + "Teleport using the powers of the End. ");
		// Eight ender pearls around a plain bow; the other bows and the rods follow the same
		// surround pattern with their own ring material.
		creations.addShapedRecipe(createSurroundRecipe(enderbow,Material.ENDER_PEARL,Material.BOW));
		
		
		// Explosive Bow
		
		
		ItemStack explosivebow = new ItemStack(Material.BOW,1);
		creations.addNewTool(explosivebow, explosivebow.getItemMeta(), "&4Explosive Bow", org.bukkit.ChatColor.ITALIC + "Shoot explosive arrows!");
		creations.addShapedRecipe(createSurroundRecipe(explosivebow,Material.TNT,Material.BOW));

		
		// Spider Bow
		
		
		ItemStack spiderbow = new ItemStack(Material.BOW,1);
		creations.addNewTool(spiderbow, spiderbow.getItemMeta(), "&fSpider Bow", org.bukkit.ChatColor.ITALIC + "Slow mobs down! ");
		creations.addShapedRecipe(createSurroundRecipe(spiderbow,Material.WEB,Material.BOW));

		
		// Diamond Fishing Rod
		
		ItemStack diamondrod = new ItemStack(Material.FISHING_ROD,1);
		creations.addNewTool(diamondrod, diamondrod.getItemMeta(), "&bDiamond Rod", org.bukkit.ChatColor.ITALIC + "Chance to catch cooked fish!");
		creations.addShapedRecipe(createSurroundRecipe(diamondrod,Material.DIAMOND,Material.FISHING_ROD));
		
		// Emerald Fishing Rod
		
		ItemStack emeraldrod = new ItemStack(Material.FISHING_ROD,1);
		creations.addNewTool(emeraldrod, emeraldrod.getItemMeta(), "&2Emerald Rod", org.bukkit.ChatColor.ITALIC + "Chance to catch cooked fish!");
		creations.addShapedRecipe(createSurroundRecipe(emeraldrod,Material.EMERALD,Material.FISHING_ROD));
		
		// Gold Fishing Rod
		
		ItemStack goldrod = new ItemStack(Material.FISHING_ROD,1);
		creations.addNewTool(goldrod, goldrod.getItemMeta(), "&6Gold Rod", org.bukkit.ChatColor.ITALIC + "Chance to catch 25 EXP!");
		creations.addShapedRecipe(createSurroundRecipe(goldrod,Material.GOLD_INGOT,Material.FISHING_ROD));
		
		
		// Iron Fishing Rod
		
		ItemStack ironrod = new ItemStack(Material.FISHING_ROD,1);
		creations.addNewTool(ironrod, ironrod.getItemMeta(), "&7Iron Rod", org.bukkit.ChatColor.ITALIC + "Chance to catch 50 EXP!");
		creations.addShapedRecipe(createSurroundRecipe(ironrod,Material.IRON_INGOT,Material.FISHING_ROD));
		
	}

	
	
	// -----------------------
	// RECIPES
	// -----------------------
	
	private ShapelessRecipe createShapelessRecipe(ItemStack result, int amount1, Material mat1,int amount2, Material mat2,int amount3, Material mat3,int amount4, Material mat4,int amount5, Material mat5,int amount6, Material mat6,int amount7, Material mat7,int amount8, Material mat8,int amount9, Material mat9){
		// Passes all nine count and material pairs to addIngredient in order, zero-count AIR pairs
		// included, so callers must always supply nine pairs.
		ShapelessRecipe recipe = new ShapelessRecipe(result);
		recipe.addIngredient(amount1,mat1);
		recipe.addIngredient(amount2,mat2);
		recipe.addIngredient(amount3,mat3);
		recipe.addIngredient(amount4,mat4);
		recipe.addIngredient(amount5,mat5);
		recipe.addIngredient(amount6,mat6);
		recipe.addIngredient(amount7,mat7);
		recipe.addIngredient(amount8,mat8);
		recipe.addIngredient(amount9,mat9);
		return recipe;
	}
	
	/**
	 * Like createShapelessRecipe but for three ingredients, each matched on material and a data
	 * value, e.g. the ink sack with data 3 for chocolate milk.
	 */
	private ShapelessRecipe createShapelessRecipeWithDamage(ItemStack result, int amount1, short damage1, Material mat1,int amount2, short damage2, Material mat2,int amount3, short damage3, Material mat3){
		ShapelessRecipe recipe = new ShapelessRecipe(result);
		recipe.addIngredient(amount1,mat1,damage1);
		recipe.addIngredient(amount2,mat2,damage2);
		recipe.addIngredient(amount3,mat3,damage3);
		return recipe;
	}
	
	/**
	 * Produces a 3 by 3 shaped recipe where the eight edge cells take the outside material and the
	 * centre takes the inside one.
	 */
	private ShapedRecipe createSurroundRecipe(ItemStack result,Material outside,Material inside){
		ShapedRecipe recipe = new ShapedRecipe(result);
		// The letters M and B here must match the keys given to setIngredient below; each string
		// is one grid row.
		recipe.shape("MMM","MBM","MMM");
		recipe.setIngredient('M', outside);
		recipe.setIngredient('B', inside);
		return recipe;
	}
	
}
