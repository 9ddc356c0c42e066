package org.bukkit;

import java.util.UUID;

/**
 * Stand-in for the server API's player, online or not.
 */
public class OfflinePlayer {
    private final UUID id;
    private final String name;

    public OfflinePlayer(final UUID id, final String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getUniqueId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
