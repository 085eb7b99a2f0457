// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.inventory;

public interface Recipe {
	/**
	 * A copy of the result.
	 */
	ItemStack getResult();

	/**
	 * Stand-in server's own: whether the nine cells of a crafting grid (row by row, null or AIR
	 * where empty) make this recipe.
	 */
	boolean matches(ItemStack[] grid);
}
