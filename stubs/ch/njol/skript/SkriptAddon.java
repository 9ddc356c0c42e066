package ch.njol.skript;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Skript's handle on a registered add-on.
 */
public final class SkriptAddon {
    public final JavaPlugin plugin;

    SkriptAddon(final JavaPlugin plugin) {
        this.plugin = plugin;
    }
}
