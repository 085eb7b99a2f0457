/*
 * Gates crafting of the plugin's custom items behind permission nodes. For each craft, onCraft
 * takes the recipe's result and compares its display name with fourteen colored item names, each
 * paired with a permission node. When a name matches, PermissionHandler decides: a player without
 * the node gets a whine sound and a message naming the node, and the craft is cancelled. A player
 * with the node hears a meow and the craft goes ahead. isSafe is checked before every getName
 * call, so results without a display name pass through untouched.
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

/**
 * The single PermissionHandler instance is reused for every craft event this listener receives.
 */
public class CraftItemEventHandler implements Listener {
	/*****************************
	 ***> Define PermHandler <****
	 *****************************/
	private final PermissionHandler permissions = new PermissionHandler();

	/******************************
	 ***> Define Locals Names <****
	 ******************************/

	// Foods
		  /**
		   ***> Soups <***
		   **/
			private final String cactussoup = ChatColor.GREEN + "Cacti Soup";
			/**
			 * Each name begins with its ChatColor prefix, so a result matches only if its display
			 * name carries the same color code as well as the same text. Two items may share a
			 * color (carrot soup and gold rod are both gold) because their text still differs.
			 */
			private final String carrotsoup = ChatColor.GOLD + "Carrot Soup";
		   /**
		    ***> Drinks <***
		    **/
			private final String chocolatemilk = ChatColor.YELLOW + "Chocolate Milk";
			private final String mineshine = ChatColor.RED + "Mineshine Liquor";
			private final String potatosoup = ChatColor.GRAY + "Potato Soup";
	
	// Bows
		  /**
		   ***> Other Bows <***
		   **/
			private final String enderbow = ChatColor.BLACK + "Ender Bow";
		   /**
		    ***> Ammo-Based Bows <***
		    **/
			private final String explosivebow = ChatColor.DARK_RED + "Explosive Bow";
			private final String spiderbow = ChatColor.WHITE + "Spider Bow";
		
	// Rods
			/**
			 ***> Fish Based Rods <***
			 **/
			 	// Defaults
					private final String ironrod = ChatColor.GRAY + "Iron Rod";
					private final String goldrod = ChatColor.GOLD +"Gold Rod";
		  	 	// Semi-Lucky
		    		private final String diamondrod = ChatColor.AQUA + "Diamond Rod";
		    		private final String emeraldrod = ChatColor.GREEN + "Emerald Rod";
	
	// Weapons
	     /**
	      ***> Grenades <***
	      **/
		 	private final String flashgrenade = ChatColor.RED + "Flash Grenade";
		 	private final String explosivegrenade = ChatColor.RED + "Explosive Grenade";
		 	
	/*******************************************
	 ***> Permission nodes <****
	 *******************************************/
	
	// Bows
		  /**
		   ***> Other Bows <***
		   **/
			String enderbowPerm = "MoarStuff.Craft.Bow.EnderBow";
		   /**
		    ***> Ammo-Based Bows <***
		    **/
			String explosivebowPerm = "MoarStuff.Craft.Bow.ExplosiveBow";
			/**
			 * These nodes go to PermissionHandler.hasPerm and are also shown to the player when
			 * the check fails.
			 */
			String spiderbowPerm = "MoarStuff.Craft.Bow.SpiderBow";
	
	// Foods
		  /**
		   ***> Soups <***
		   **/
			String cactussoupPerm = "MoarStuff.Craft.Food.CactusSoup";
			String carrotsoupPerm = "MoarStuff.Craft.Food.CarrotSoup";
			String potatosoupPerm = "MoarStuff.Craft.Food.PotatoSoup";
		   /**
		    ***> Drinks <***
		    **/
			String chocolatemilkPerm = "MoarStuff.Craft.Drink.ChocolateMilk";
			String mineshinePerm = "MoarStuff.Craft.Drink.Mineshine";
	
	// Rods
		  /**
		   ***> Fish Based Rods <***
		   **/
			// Defaults
				String ironrodPerm = "MoarStuff.Craft.Rod.IronRod";
				String goldrodPerm = "MoarStuff.Craft.Rod.GoldRod";
			// Semi-Lucky
				String diamondrodPerm = "MoarStuff.Craft.Rod.DiamondRod";
				String emeraldrodPerm = "MoarStuff.Craft.Rod.EmeraldRod";
	// Weapons
		/**
		 ***> Grenades <***
		 **/
			String flashgrenadePerm = "MoarStuff.Craft.Weapon.FlashGrenade";
			String explosivegrenadePerm = "MoarStuff.Craft.Weapon.ExplosiveGrenade";
			

	/**************************************
	 **** <> On Craft <> on Craft <> ****
	 **************************************/

	@EventHandler
	public void onCraft(CraftItemEvent e) {
		// The stack comes from the recipe, not from the crafting grid, and every block below tests
		// this same stack.
		ItemStack result = e.getRecipe().getResult();
		// The crafter receives the error message, the sound and the permission check.
		Player crafter = (Player) e.getWhoClicked();
	/******************
 	 ***> Bows! <*****
	 ******************/
		/**
		 ***> Other Bows <***
		 **/
		 // Ender Bow
			if (isSafe(result)) {
				if (isSafe(result)) {
					// The fourteen names all differ, so at most one of the blocks below can match
					// a given result. Every block still runs in turn, and each one repeats isSafe
					// before calling getName.
					if (getName(result).equalsIgnoreCase(enderbow)) {
						if (!permissions.hasPerm(crafter, enderbowPerm)) {
								invalidPerms(crafter, enderbowPerm);
								// Cancelling stops the craft, so the player gets no item. The
								// message has already been sent by invalidPerms.
								e.setCancelled(true);
						}
						else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 		}
		 	}
		}
		/**
		 ***> Ammo-based Bows <***
		 **/
		 // Explosive-bow
		 	if (isSafe(result)) {
		 		// Same pattern as the ender bow: match the name, then check the node, then either
		 		// refuse the craft or play the meow.
		 		if (getName(result).equalsIgnoreCase(explosivebow)) {
		 			if (!permissions.hasPerm(crafter, explosivebowPerm)) {
		 					invalidPerms(crafter, explosivebowPerm);
		 					e.setCancelled(true);
		 			}
		 			else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 		}
		 	}
		 // Spider-bow
		 	if (isSafe(result)) {
		 		if (getName(result).equalsIgnoreCase(spiderbow)) {
		 			if (!permissions.hasPerm(crafter, spiderbowPerm)) {
		 					invalidPerms(crafter, spiderbowPerm);
		 					e.setCancelled(true);
		 			}
		 			else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 		}
		 	}
/******************
 	 ***> Foods! <****
  *****************/
	 /**
	  ***> Soups <***
	  **/
		 // Cacti-Soup
		 	if (isSafe(result)) {
		 		// Food and drink results are gated the same way, each by its own Food or Drink
		 		// node.
		 		if (getName(result).equalsIgnoreCase(cactussoup)) {
		 			if (!permissions.hasPerm(crafter, cactussoupPerm)) {
		 					invalidPerms(crafter, cactussoupPerm);
		 					e.setCancelled(true);
		 			}
		 			else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 		}
		 	}
		 // Carrot-Soup
		 	if (isSafe(result)) {
		 		if (getName(result).equalsIgnoreCase(carrotsoup)) {
		 				if (!permissions.hasPerm(crafter, carrotsoupPerm)) {
		 						invalidPerms(crafter, carrotsoupPerm);
		 						e.setCancelled(true);
		 				}
		 				else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 			}
		 		}
	 /**
	  ***> Drinks <***
	  **/
		 // Chocolate Milk
		 	if (isSafe(result)) {
		 		if (getName(result).equalsIgnoreCase(chocolatemilk)) {
		 			if (!permissions.hasPerm(crafter, chocolatemilkPerm)) {
		 					invalidPerms(crafter, chocolatemilkPerm);
		 					e.setCancelled(true);
		 				}
		 			else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 				}
		 			}
		 // Mineshine
		 	if (isSafe(result)) {
		 		if (getName(result).equalsIgnoreCase(mineshine)) {
		 				if (!permissions.hasPerm(crafter, mineshinePerm)) {
		 						invalidPerms(crafter, mineshinePerm);
		 						e.setCancelled(true);
		 				}
		 				else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 			}
		 		}
		 // Potato Soup
	 		if (isSafe(result)) {
	 			if (getName(result).equalsIgnoreCase(potatosoup)) {
	 				if (!permissions.hasPerm(crafter, potatosoupPerm)) {
	 						invalidPerms(crafter, potatosoupPerm);
	 						e.setCancelled(true);
	 				}
	 				else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
	 			}
	 		}
/******************
 	 ***> Rods! <*****
 	 *****************/
	 /**
	  ***> Fish Based Rods <***
	  **/	
	 	// Defaults
			 // Gold-Rod
		 		if (isSafe(result)) {
		 			// The gold rod block comes before the iron rod block here, but because only
		 			// one name can match, the order makes no difference.
		 			if (getName(result).equalsIgnoreCase(goldrod)) {
		 					if (!permissions.hasPerm(crafter, goldrodPerm)) {
		 							invalidPerms(crafter, goldrodPerm);
		 							e.setCancelled(true);
		 					}
		 					else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
		 			}
		 		}
	 		// Iron-Rod
	 			if (isSafe(result)) {
	 				if (getName(result).equalsIgnoreCase(ironrod)) {
	 						if (!permissions.hasPerm(crafter, ironrodPerm)) {
	 								invalidPerms(crafter, ironrodPerm);
	 								e.setCancelled(true);
	 						}
	 						else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
	 				}
	 			}
	 	// Semi-Lucky Rods
	 		// Diamond-Rod
			 	if (isSafe(result)) {
			   		if (getName(result).equalsIgnoreCase(diamondrod)) {
			   				if (!permissions.hasPerm(crafter, diamondrodPerm)) {
			   						invalidPerms(crafter, diamondrodPerm);
			   						e.setCancelled(true); 
			   	}
			   	else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
			   						
			   				}
		 			}
		 	// Emerald-Rod
			 	if (isSafe(result)) {
			 		if (getName(result).equalsIgnoreCase(emeraldrod)) {
			 			if (!permissions.hasPerm(crafter, emeraldrodPerm)) {
			 					invalidPerms(crafter, emeraldrodPerm);
			 					e.setCancelled(true);
			 			}
			 			else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
			 		}
		 		}
/******************
 	 ***> Weps! <*****
 	 *****************/
	 /**
	  ***> Grenades <***
	  **/
	 	// Flash Grenade
	 		if (isSafe(result)) {
	 			// The two grenade names differ only in their text, since both use the red prefix.
	 			if (getName(result).equalsIgnoreCase(flashgrenade)) {
	 					if (!permissions.hasPerm(crafter,flashgrenadePerm)) {
	 							invalidPerms(crafter, flashgrenadePerm);
	 							e.setCancelled(true);
	 					}
	 					else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
	 			}
	 		}
	 // Explosive Grenade
	 		if (isSafe(result)) {
	 			if (getName(result).equalsIgnoreCase(explosivegrenade)) {
	 					if(!permissions.hasPerm(crafter, explosivegrenadePerm)) {
	 							invalidPerms(crafter, explosivegrenadePerm);
	 							e.setCancelled(true);
	 					}
	 					else {crafter.playSound(crafter.getLocation(), Sound.CAT_MEOW, 1, 1);}
	 			}
	 		}
	}
	
	
	// Error Messages
	/********************************
	 **** <> Invalid perms functions <> ****
	 ********************************/
	private void invalidPerms(Player p, String perm) {
		p.playSound(p.getLocation(), Sound.WOLF_WHINE, 1, 1);
		p.sendMessage(ChatColor.RED + "Oops! You don't have permission to do this! :(");
		// The node is printed in yellow so the player can ask for that exact permission.
		p.sendMessage(ChatColor.RED + "Required permission: " + ChatColor.YELLOW + perm);
	}
	
	
	
	/****************************
	 **** <> Item Methodology <> ****
	 ****************************/
	
	private String getName(ItemStack item) {
		// Calls getItemMeta without checking it first; callers rely on isSafe to make sure meta
		// and a display name exist.
		return item.getItemMeta().getDisplayName();
	}
	
	/**
	 **  Is the item safe?
	 **/
	private boolean isSafe(ItemStack result) {
		// Returns true only for a non-null stack whose meta has a display name. Vanilla results
		// without a custom name fail here, so none of the permission checks apply to them.
		if (result != null && result.hasItemMeta() && result.getItemMeta().hasDisplayName()) {
			return true;
		} else {
			return false;
		}
	}

}
