/*
 * Loads the plugin named in plugin.yml, gives the player blindness, and then sends input events to
 * check the Speed effect. Sprinting while moving forward under blindness gives Speed at amplifier
 * 1 for 99 ticks. Sprinting alone gives nothing, and stopping sprinting takes the effect away.
 * Quitting, disabling the plugin and losing blindness also remove it, while a Speed effect from
 * elsewhere stays.
 */
package com.dorrora.blindnessfix;

import static org.bukkit.potion.PotionEffectType.*;

import org.bukkit.Input;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInputEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;

public class BlindnessSprintFixTest {
    Server server = new Server();
    Player player = new Player();

    /**
     * Sends one input event through the server and returns the player's Speed effect, or null if
     * there is none.
     */
    Object speedAfter(boolean sprint, boolean forward) throws Exception {
        server.callEvent(new PlayerInputEvent(player, new Input(forward, sprint)));
        return player.get(SPEED);
    }

    public void testBlindDash() throws Exception {
        server.add(player);
        var plugin = server.load();
        player.addPotionEffect(new PotionEffect(BLINDNESS, 99, 0, false, false, false));
        assert speedAfter(true, false) == null;
        var speed = new PotionEffect(SPEED, 99, 1, false, false, false);
        assert speed.equals(speedAfter(true, true));
        assert speedAfter(false, true) == null;
        // Grants Speed again first, so the next check shows that quitting removes it.
        speedAfter(true, true);
        server.callEvent(new PlayerQuitEvent(player));
        assert player.get(SPEED) == null;
        speedAfter(true, true);
        plugin.onDisable();
        assert player.get(SPEED) == null;
        speedAfter(true, true);
        player.removePotionEffect(BLINDNESS);
        assert speedAfter(true, true) == null;
        // This Speed was not given by the plugin, so sprinting without blindness must leave it in
        // place.
        player.addPotionEffect(speed);
        assert speedAfter(true, true) != null;
    }
}
