/*
 * Applies the potion effects tied to each food or drink. Each public method calls addPotionFX one
 * or more times, giving a duration in seconds and an amplifier. mineshineFX stacks four harmful
 * effects at once.
 */
package me.zeus.MoarStuff.MoarFood;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EdibleFX {
    public void carrotSoupFX(Player p) {
        addPotionFX(p, PotionEffectType.NIGHT_VISION, 10, 1);
    }

    public void potatoSoupFX(Player p) {
        addPotionFX(p, PotionEffectType.REGENERATION, 5, 1);
    }

    public void cactiSoupFX(Player p) {
        addPotionFX(p, PotionEffectType.FAST_DIGGING, 10, 1);
    }

    public void chocoMilkFX(Player p) {
        addPotionFX(p, PotionEffectType.SPEED, 15, 2);
        addPotionFX(p, PotionEffectType.JUMP, 15, 1);
    }

    public void mineshineFX(Player p) {
        addPotionFX(p, PotionEffectType.CONFUSION, 60, 1);
        addPotionFX(p, PotionEffectType.BLINDNESS, 60, 1);
        addPotionFX(p, PotionEffectType.SLOW, 60, 1);
        addPotionFX(p, PotionEffectType.WEAKNESS, 60, 1);
    }

    /**
     * Seconds become ticks at 20 per second, so 60 gives 1200 ticks; amplifier 1 means level II.
     */
    private void addPotionFX(Player p, PotionEffectType type, int duration, int amplifier) {
        p.addPotionEffect(new PotionEffect(type, duration*20, amplifier));
    }
}
