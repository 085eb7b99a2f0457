// Stand-in for the Bukkit server API (no registry serves it): only what MoarStuff and the stand-in server call.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, CONFUSION, FAST_DIGGING, JUMP, NIGHT_VISION, REGENERATION, SLOW, SPEED, WEAKNESS
}
