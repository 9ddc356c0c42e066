package org.bukkit;

/**
 * Stand-in for the server API's location: a world and x, y, z.
 */
public class Location {
    private final World world;
    private final double x, y, z;

    public Location(final World world, final double x, final double y, final double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
