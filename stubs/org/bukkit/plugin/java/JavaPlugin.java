package org.bukkit.plugin.java;

/**
 * Stand-in for the server API's plug-in base class, which the server enables.
 */
public abstract class JavaPlugin {
    public void onEnable() {
    }
}
