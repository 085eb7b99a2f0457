// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Recipe;

public class CraftItemEvent extends Event implements Cancellable {
	private final Recipe recipe;
	private final HumanEntity whoClicked;

	public CraftItemEvent(Recipe recipe, HumanEntity whoClicked) {
		this.recipe = recipe;
		this.whoClicked = whoClicked;
	}

	public Recipe getRecipe() {
		return recipe;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}
}
