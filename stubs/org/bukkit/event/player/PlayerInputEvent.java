// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Input;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this stub extends no Event class and has no handler list.
 */
public record PlayerInputEvent(Player getPlayer, Input getInput) {}
