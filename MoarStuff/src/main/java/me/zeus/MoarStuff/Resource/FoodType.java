/*
 * Lists the custom foods and drinks by coloured display name and crafting permission node, and
 * maps a display name back to an entry.
 */
package me.zeus.MoarStuff.Resource;

public enum FoodType {
	
	AIR(""),
	
	CACTUS_SOUP("§bCacti Soup", "MoarStuff.Craft.Food.CactusSoup"),
	
	CARROT_SOUP("§6Carrot Soup", "MoarStuff.Craft.Food.CarrotSoup"),
	
	CHOCOLATE_MILK("§eChocolate Milk", "MoarStuff.Craft.Drink.ChocolateMilk"),
	
	MINESHINE("§cMineshine Liquor", "MoarStuff.Craft.Drink.Mineshine"),
	
	POTATO_SOUP("§7Potato Soup", "MoarStuff.Craft.Food.PotatoSoup");
	
	private String name;
	
	private String permission;
		
	/**
	 * Returns the first entry whose name equals input ignoring case, or AIR; input must not be
	 * null, since equalsIgnoreCase is called on it.
	 */
	public static FoodType parseType (String input) {
	    
		for (FoodType type : values()){
	        
			if (input.equalsIgnoreCase(type.name)) {
	        
				return type;
	            }
	        }
		return AIR;
	    }
	
	private FoodType(String name){
		this.name = name;
	}
	
	private FoodType(String name, String permission){
		this.name = name;
		this.permission = permission;
	}
	
	public String getName(){
		return name;
	}
	
	public String getPermission(){
		return permission;
	}
	
	/**
	 * Same matching as parseType but as a yes or no; AIR is checked too.
	 */
	public static boolean isFoodType(String displayName){
		for (FoodType f : FoodType.values()){
			if (displayName.equalsIgnoreCase(f.getName())){
				return true;
			}
		}
		return false;
	}
}
