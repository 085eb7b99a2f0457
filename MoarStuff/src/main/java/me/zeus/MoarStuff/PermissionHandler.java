package me.zeus.MoarStuff;

import org.bukkit.entity.Player;

/**
 * Answers permission checks for the command and the crafting gate from the player's own nodes.
 */
public class PermissionHandler {

	public boolean hasPerm(Player p, String perm) {
		return p.hasPermission(perm);
	}
}
