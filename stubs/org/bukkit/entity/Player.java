package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.OfflinePlayer;

/**
 * Stand-in for the server API's online player.
 */
public class Player extends OfflinePlayer {
    public Player(final String name) {
        super(UUID.randomUUID(), name);
    }
}
