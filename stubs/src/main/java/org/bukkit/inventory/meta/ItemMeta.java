// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An item's display name and lore.
 */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	public boolean hasDisplayName() {
		return displayName != null && !displayName.isEmpty();
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	/**
	 * True while it carries nothing an item would keep.
	 */
	public boolean isEmpty() {
		return !hasDisplayName() && (lore == null || lore.isEmpty());
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.setLore(lore);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((ItemMeta) o).displayName)
				&& Objects.equals(lore, ((ItemMeta) o).lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\"" + (lore != null ? " lore " + lore : "");
	}
}
