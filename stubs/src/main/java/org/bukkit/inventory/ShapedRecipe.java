// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

/**
 * Rows of key letters, each key standing for a material of any data value.
 */
public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] rows = new String[0];
	private final Map<Character, Material> ingredients = new HashMap<Character, Material>();

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	public ShapedRecipe shape(String... rows) {
		this.rows = rows.clone();
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		if (!String.join("", rows).contains(String.valueOf(key)))
			throw new IllegalArgumentException("Symbol does not appear in the shape: " + key);
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result.clone();
	}

	/**
	 * Cell by cell, with the shape at any place it fits in the grid; the cells outside it are empty.
	 */
	public boolean matches(ItemStack[] grid) {
		for (int top = 0; top + rows.length <= 3; top++)
			for (int left = 0; left + rows[0].length() <= 3; left++)
				if (matchesAt(grid, top, left)) return true;
		return false;
	}

	private boolean matchesAt(ItemStack[] grid, int top, int left) {
		for (int r = 0; r < 3; r++) {
			for (int c = 0; c < 3; c++) {
				boolean inside = r >= top && r < top + rows.length && c >= left && c < left + rows[0].length();
				Material want = inside ? ingredients.get(rows[r - top].charAt(c - left)) : null;
				ItemStack cell = grid[r * 3 + c];
				Material have = cell == null ? Material.AIR : cell.getType();
				if ((want == null ? Material.AIR : want) != have) return false;
			}
		}
		return true;
	}
}
