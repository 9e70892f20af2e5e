// Bukkit API stand-in.
package org.bukkit;

public record Input(boolean isForward, boolean isSprint) {}
