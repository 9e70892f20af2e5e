// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashMap;
import org.bukkit.potion.PotionEffect;

public class Player extends HashMap<Object, Object> {
    public boolean hasPotionEffect(Object type) { return containsKey(type); }
    public void addPotionEffect(PotionEffect effect) { put(effect.type(), effect); }
    public PotionEffect getPotionEffect(Object type) { return (PotionEffect) get(type); }
    public void removePotionEffect(Object type) { remove(type); }
    public boolean hasMetadata(String key) { return containsKey(key); }
    public void setMetadata(String key, Object value) { put(key, value); }
    /**
     * The plugin argument is ignored, unlike Bukkit, which removes only that plugin's value.
     */
    public void removeMetadata(String key, Object plugin) { remove(key); }
}
