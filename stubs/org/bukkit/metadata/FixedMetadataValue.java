// Bukkit API stand-in.
package org.bukkit.metadata;

public record FixedMetadataValue(Object owningPlugin, Object value) {}
