package world.bentobox.bentobox.managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;

/**
 * Stand-in for BentoBox's manager of game-mode worlds.
 */
public class IslandWorldManager {
    private final List<World> overWorlds = new ArrayList<>();

    /** The game-mode overworlds in the order they were added; the host adds to it. */
    public List<World> getOverWorlds() {
        return overWorlds;
    }
}
