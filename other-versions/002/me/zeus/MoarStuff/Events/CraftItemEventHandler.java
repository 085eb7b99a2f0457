/*
 * Stops players from crafting the plugin's named items unless they hold the matching permission.
 * onCraft reads the display name of the recipe's result and compares it, ignoring case, with each
 * coloured name below. On a match it asks PermissionHandler about that item's node, then either
 * cancels the craft with a sound and a message or plays a success sound. Results without a custom
 * display name pass through untouched. Because the coloured names all differ, at most one check
 * acts on any craft.
 */
package me.zeus.MoarStuff.Events;

import me.zeus.MoarStuff.PermissionHandler;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ItemStack;

public class CraftItemEventHandler implements Listener {
	/**
	 * One handler for the listener's lifetime; its hasPerm decides every permission check in
	 * onCraft.
	 */
	private final PermissionHandler permissions = new PermissionHandler();

	/**
	 * Each name includes its leading colour code, so a result matches only with the same colour
	 * and text: GREEN + "cacti soup" matches, but WHITE + "Cacti Soup" does not.
	 */
	private final String cactussoup = ChatColor.GREEN + "Cacti Soup";
	private final String carrotsoup = ChatColor.GOLD + "Carrot Soup";
	private final String chocolatemilk = ChatColor.YELLOW + "Chocolate Milk";
	private final String mineshine = ChatColor.RED + "Mineshine Liquor";
	private final String potatosoup = ChatColor.GRAY + "Potato Soup";

	private final String enderbow = ChatColor.BLACK + "Ender Bow";
	private final String explosivebow = ChatColor.DARK_RED + "Explosive Bow";
	private final String spiderbow = ChatColor.WHITE + "Spider Bow";
	
	/**
	 * The rods end in lower-case "rod", but matching ignores case, so a result named GRAY + "Iron
	 * Rod" still matches.
	 */
	private final String ironrod = ChatColor.GRAY + "Iron rod";
	private final String goldrod = ChatColor.GOLD + "Gold rod";
	private final String diamondrod = ChatColor.AQUA + "Diamond rod";
	private final String emeraldrod = ChatColor.GREEN + "Emerald rod";


	/**
	 * Permission nodes checked for each item; the same string is shown to a player who lacks it.
	 */
	String enderbowPerm = "MoarStuff.Craft.Bow.EnderBow";
	String explosivebowPerm = "MoarStuff.Craft.Bow.ExplosiveBow";
	String spiderbowPerm = "MoarStuff.Craft.Bow.SpiderBow";
	
	String cactussoupPerm = "MoarStuff.Craft.Food.CactusSoup";
	String carrotsoupPerm = "MoarStuff.Craft.Food.CarrotSoup";
	String potatosoupPerm = "MoarStuff.Craft.Food.PotatoSoup";
	String chocolatemilkPerm = "MoarStuff.Craft.Drink.ChocolateMilk";
	String mineshinePerm = "MoarStuff.Craft.Drink.Mineshine";
	
	String ironrodPerm = "MoarStuff.Craft.Rod.IronRod";
	String goldrodPerm = "MoarStuff.Craft.Rod.GoldRod";
	String diamondrodPerm = "MoarStuff.Craft.Rod.DiamondRod";
	String emeraldrodPerm = "MoarStuff.Craft.Rod.EmeraldRod";


	@EventHandler
	public void onCraft(CraftItemEvent e) {
		// The name comes from the recipe's result, the item the recipe is set to produce.
		ItemStack result = e.getRecipe().getResult();
		// getWhoClicked returns a HumanEntity; the cast needs it to be a Player.
		Player crafter = (Player) e.getWhoClicked();
		// Every block below has this shape: a name match leads to a permission check, then either
		// a message and a cancel, or a CAT_MEOW at volume and pitch 1.
		if (isSafe(result) && isSafe(result)) {
			if (getName(result).equalsIgnoreCase(enderbow)) {
				if (!permissions.hasPerm(crafter, enderbowPerm)) {
					invalidPerms(crafter, enderbowPerm);
					// Cancelling the event stops the craft, so the ingredients stay in the grid
					// and no item is made.
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}

		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(explosivebow)) {
				if (!permissions.hasPerm(crafter, explosivebowPerm)) {
					invalidPerms(crafter, explosivebowPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(spiderbow)) {
				if (!permissions.hasPerm(crafter, spiderbowPerm)) {
					invalidPerms(crafter, spiderbowPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(cactussoup)) {
				if (!permissions.hasPerm(crafter, cactussoupPerm)) {
					invalidPerms(crafter, cactussoupPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(carrotsoup)) {
				if (!permissions.hasPerm(crafter, carrotsoupPerm)) {
					invalidPerms(crafter, carrotsoupPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(chocolatemilk)) {
				if (!permissions.hasPerm(crafter, chocolatemilkPerm)) {
					invalidPerms(crafter, chocolatemilkPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(mineshine)) {
				if (!permissions.hasPerm(crafter, mineshinePerm)) {
					invalidPerms(crafter, mineshinePerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(potatosoup)) {
				if (!permissions.hasPerm(crafter, potatosoupPerm)) {
					invalidPerms(crafter, potatosoupPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		// The order of these blocks has no effect, since each compares against a different name.
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(goldrod)) {
				if (!permissions.hasPerm(crafter, goldrodPerm)) {
					invalidPerms(crafter, goldrodPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(ironrod)) {
				if (!permissions.hasPerm(crafter, ironrodPerm)) {
					invalidPerms(crafter, ironrodPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(diamondrod)) {
				if (!permissions.hasPerm(crafter, diamondrodPerm)) {
					invalidPerms(crafter, diamondrodPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
		if (isSafe(result)) {
			if (getName(result).equalsIgnoreCase(emeraldrod)) {
				if (!permissions.hasPerm(crafter, emeraldrodPerm)) {
					invalidPerms(crafter, emeraldrodPerm);
					e.setCancelled(true);

				} else {
					crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1,
							1);
				}
			}
		}
	}

	/**
	 * Plays a whine and sends two red lines, the second naming the missing node in yellow so that
	 * it can be granted.
	 */
	private void invalidPerms(Player p, String perm) {
		p.playSound(p.getLocation(), Sound.WOLF_WHINE, 1, 1);
		p.sendMessage(ChatColor.RED + "Oops! You don't have permission to do this! :(");
		p.sendMessage(ChatColor.RED + "Required permission: " + ChatColor.YELLOW + perm);
	}

	/**
	 * Callers run isSafe first, so the item here always has a display name.
	 */
	private String getName(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	// True only for items that carry a custom display name
	private boolean isSafe(ItemStack result) {
		// The null check comes first so && stops before hasItemMeta would run on null, and
		// getItemMeta is only read once meta is known to exist.
		if (result != null && result.hasItemMeta()
				&& result.getItemMeta().hasDisplayName()) {
			return true;
		}
		return false;
	}

}
