/*
 * Lists the custom foods, each with the colored display name its item carries. parseFoodType
 * compares a display name with these names, ignoring case, and returns AIR when none match.
 */
package me.zeus.MoarStuff;

import java.util.ArrayList;
import java.util.List;

public enum FoodType {

	AIR(""), CARROT_SOUP("§6Carrot Soup"), CACTUS_SOUP("§aCacti Soup"), POTATO_SOUP("§7Potato Soup"), CHOCOLATE_MILK("§eChocolate Milk"), MINESHINE_LIQUOR("§cMineshine Liquor");
	
	private String name;
	static List<FoodType> foodtypes;
	
	private FoodType(String name) {
		this.name = name;
		
	}
	
	public String getItemName() {
		return this.name;
	}
	
	static List<FoodType> getAll() {
		foodtypes = new ArrayList<FoodType>();
		for (FoodType type : values()) {
			foodtypes.add(type);
		}
		return foodtypes;
	}
	public static FoodType parseFoodType(String input) {
		for (FoodType type : getAll()) {
			if (input.equalsIgnoreCase(type.name))
				return type;
			else continue;
		}
		return AIR;
	}
}
