package world.bentobox.bentobox;

import world.bentobox.bentobox.managers.IslandWorldManager;
import world.bentobox.bentobox.managers.IslandsManager;
import world.bentobox.bentobox.managers.PlayersManager;

/**
 * Stand-in for the BentoBox plug-in, which no registry serves: its one instance and its managers.
 */
public final class BentoBox {
    /**
     * This stub builds the instance when the class loads; BentoBox sets its instance when the
     * plug-in enables.
     */
    private static final BentoBox INSTANCE = new BentoBox();
    private final IslandsManager islands = new IslandsManager();
    private final IslandWorldManager iwm = new IslandWorldManager();
    private final PlayersManager players = new PlayersManager();

    public static BentoBox getInstance() {
        return INSTANCE;
    }

    public IslandsManager getIslands() {
        return islands;
    }

    public IslandWorldManager getIWM() {
        return iwm;
    }

    public PlayersManager getPlayers() {
        return players;
    }
}
