package world.bentobox.bentobox.managers;

import java.util.UUID;

import world.bentobox.bentobox.api.user.User;

/**
 * Stand-in for BentoBox's manager of players.
 */
public class PlayersManager {
    public User getUser(final UUID id) {
        return new User(id);
    }
}
