package org.bukkit;

/**
 * Stand-in for the server API's world.
 */
public class World {
}
