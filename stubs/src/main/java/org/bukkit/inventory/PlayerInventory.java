// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * 36 slots; the hand is the selected one of the first nine.
 */
public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];
	private int held;

	/**
	 * An empty hand reads as an AIR stack.
	 */
	public ItemStack getItemInHand() {
		return slots[held] == null ? new ItemStack(Material.AIR) : slots[held];
	}

	public void setItemInHand(ItemStack item) {
		slots[held] = item;
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) throw new IllegalArgumentException("hotbar slot must be 0 to 8: " + slot);
		held = slot;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	/**
	 * Each item stacks onto an equal stack, else takes the first empty slot. What finds no room is
	 * returned by its index.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int empty = -1;
			boolean stacked = false;
			for (int s = 0; s < slots.length && !stacked; s++) {
				if (slots[s] == null || slots[s].getType() == Material.AIR) {
					if (empty < 0) empty = s;
				} else if (slots[s].isSimilar(items[i])) {
					slots[s].setAmount(slots[s].getAmount() + items[i].getAmount());
					stacked = true;
				}
			}
			if (stacked) continue;
			if (empty >= 0) slots[empty] = items[i].clone();
			else left.put(i, items[i]);
		}
		return left;
	}
}
