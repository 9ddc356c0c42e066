package world.bentobox.bentobox.managers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

import world.bentobox.bentobox.database.objects.Island;

/**
 * Stand-in for BentoBox's manager that holds the islands.
 */
public class IslandsManager {
    private final List<Island> islands = new ArrayList<>();

    public Island createIsland(final Location center, final UUID owner, final int range) {
        final Island island = new Island(center, owner, range);
        islands.add(island);
        return island;
    }

    /** The island whose area holds the location. */
    public Optional<Island> getIslandAt(final Location location) {
        return islands.stream().filter(i -> i.onIsland(location)).findFirst();
    }

    /** The island in that world whose owner or member the player is, else null. */
    public Island getIsland(final World world, final UUID player) {
        return islands.stream().filter(i -> i.getWorld() == world && i.getMemberSet().contains(player)).findFirst().orElse(null);
    }

    /** Whether the player's island in that world has more than one member, the owner counted. */
    public boolean inTeam(final World world, final UUID player) {
        final Island island = getIsland(world, player);
        return island != null && island.getMemberSet().size() > 1;
    }
}
