/*
 * Applies the after-effects of drinking each custom food. The held item is swapped for its empty
 * container, then timed potion effects are added through one helper that converts seconds to
 * ticks.
 */
package me.zeus.MoarStuff;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FXHandlers {
	
	public void carrotSoupFX(Player p){
		
		// Replaces the whole held stack with one empty bowl.
		p.getInventory().setItemInHand(new ItemStack(Material.BOWL));
		addPotionFX(p, PotionEffectType.NIGHT_VISION, 10, 1);
		
	}
	
	public void potatoSoupFX(Player p){
		
		p.getInventory().setItemInHand(new ItemStack(Material.BOWL));
		addPotionFX(p, PotionEffectType.REGENERATION, 5, 1);
		
	}
	
	public void cactiSoupFX(Player p){
		
		p.getInventory().setItemInHand(new ItemStack(Material.BOWL));
		addPotionFX(p, PotionEffectType.FAST_DIGGING, 10, 1);
		
	}
	
	public void chocoMilkFX(Player p){
		
		p.getInventory().setItemInHand(new ItemStack(Material.BUCKET, 1));
		addPotionFX(p, PotionEffectType.SPEED, 15, 2);
		addPotionFX(p, PotionEffectType.JUMP, 15, 1);
		
	}
	
	public void mineshineFX(Player p){
		
		p.getInventory().setItemInHand(new ItemStack(Material.GLASS_BOTTLE, 1));
		addPotionFX(p, PotionEffectType.CONFUSION, 60, 1);
		addPotionFX(p, PotionEffectType.BLINDNESS, 60, 1);
		addPotionFX(p, PotionEffectType.SLOW, 60, 1);
		addPotionFX(p, PotionEffectType.WEAKNESS, 60, 1);
		
	}
	
	private void addPotionFX(Player p, PotionEffectType type, int duration, int amplifier){
		
		// Bukkit durations are in ticks at 20 per second, so 60 seconds becomes 1200 ticks; the
		// amplifier is zero-based, so 1 gives level II.
		p.addPotionEffect(new PotionEffect(type, duration * 20, amplifier));
		
	}

}
