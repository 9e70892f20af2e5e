// Bukkit API stand-in.
package org.bukkit.potion;

/**
 * Accessors are type() and amplifier() here, unlike Bukkit's getType() and getAmplifier().
 */
public record PotionEffect(PotionEffectType type, int getDuration, int amplifier, boolean ambient, boolean particles, boolean icon) {}
