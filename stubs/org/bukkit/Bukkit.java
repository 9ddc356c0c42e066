package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

/**
 * Stand-in for the Minecraft server's API entry point: its logger and the players it knows.
 */
public final class Bukkit {
    /** The players who joined, by UUID; the host adds them. */
    public static final Map<UUID, Player> PLAYERS = new HashMap<>();

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }

    /** The player known by that UUID, else a new offline player with no name; a null UUID throws. */
    public static OfflinePlayer getOfflinePlayer(final UUID id) {
        Objects.requireNonNull(id, "UUID cannot be null");
        final OfflinePlayer known = PLAYERS.get(id);
        return known != null ? known : new OfflinePlayer(id, null);
    }
}
