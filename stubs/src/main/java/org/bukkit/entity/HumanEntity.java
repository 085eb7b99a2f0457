// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {
	private final PlayerInventory inventory = new PlayerInventory();

	public HumanEntity(Location location, EntityType type) {
		super(location, type);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}
}
