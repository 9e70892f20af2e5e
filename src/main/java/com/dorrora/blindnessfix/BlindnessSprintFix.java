/*
 * Gives a blinded player a hidden Speed II effect while they hold sprint and forward, and takes it
 * away when they stop, lose Blindness, quit, or the plugin shuts down. Input events decide between
 * apply and remove. A metadata flag marks Speed granted here, so removal only acts on players that
 * carry it.
 */
package com.dorrora.blindnessfix;

import org.bukkit.Input;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInputEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BlindnessSprintFix extends JavaPlugin implements Listener {

    private static final String META_KEY = "blindness_sprinting";
    /**
     * Effect amplifiers count from zero, so level 2 is passed as amplifier 1.
     */
    private static final int SPEED_LEVEL = 2;

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("BlindnessSprintFix enabled - Speed effect during blindness dash");
    }

    @Override
    public void onDisable() {
        // Flagged Speed lasts as long as Blindness, so it is cleared here.
        for (Player player : getServer().getOnlinePlayers()) {
            removeSprintSpeed(player);
        }
    }

    /**
     * Runs after other handlers and skips cancelled inputs.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onPlayerInput(PlayerInputEvent event) {
        Player player = event.getPlayer();
        Input input = event.getInput();

        // Drops the boost once Blindness has ended.
        if (!player.hasPotionEffect(PotionEffectType.BLINDNESS)) {
            removeSprintSpeed(player);
            return;
        }

        // Both keys are needed; sprint held while moving backward removes the boost.
        boolean wantsSprint = input.isSprint() && input.isForward();
        if (wantsSprint) {
            applySprintSpeed(player);
        } else {
            removeSprintSpeed(player);
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        removeSprintSpeed(event.getPlayer());
    }

    private void applySprintSpeed(Player player) {
        // Ends with Blindness: inputs come only on key changes
        // Speed II, with ambient, particles and icon all off
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, player.getPotionEffect(PotionEffectType.BLINDNESS).getDuration(), SPEED_LEVEL - 1, false, false, false));
        player.setMetadata(META_KEY, new FixedMetadataValue(this, true));
    }

    private void removeSprintSpeed(Player player) {
        // Without the flag, Speed from other sources is left alone.
        if (player.hasMetadata(META_KEY)) {
            player.removePotionEffect(PotionEffectType.SPEED);
            player.removeMetadata(META_KEY, this);
        }
    }
}
