// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

/**
 * Up to nine ingredients, in any cells. An ingredient added without a data value takes any.
 */
public class ShapelessRecipe implements Recipe {
	private static final int ANY_DATA = -1;
	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<ItemStack>();

	public ShapelessRecipe(ItemStack result) {
		this.result = result.clone();
	}

	public ShapelessRecipe addIngredient(int count, Material ingredient) {
		return addIngredient(count, ingredient, ANY_DATA);
	}

	public ShapelessRecipe addIngredient(int count, Material ingredient, int data) {
		if (ingredients.size() + count > 9) throw new IllegalArgumentException("Shapeless recipes cannot have more than 9 ingredients");
		for (int i = 0; i < count; i++) ingredients.add(new ItemStack(ingredient, 1, (short) data));
		return this;
	}

	public ItemStack getResult() {
		return result.clone();
	}

	/**
	 * Each filled cell uses up one ingredient it fits, and none is left over.
	 */
	public boolean matches(ItemStack[] grid) {
		List<ItemStack> left = new ArrayList<ItemStack>(ingredients);
		for (ItemStack cell : grid) {
			if (cell == null || cell.getType() == Material.AIR) continue;
			int fit = -1;
			for (int i = 0; i < left.size() && fit < 0; i++) {
				ItemStack want = left.get(i);
				if (want.getType() == cell.getType() && (want.getDurability() == ANY_DATA || want.getDurability() == cell.getDurability())) fit = i;
			}
			if (fit < 0) return false;
			left.remove(fit);
		}
		return left.isEmpty();
	}
}
