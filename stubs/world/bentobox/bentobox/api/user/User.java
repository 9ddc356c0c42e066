package world.bentobox.bentobox.api.user;

import java.util.UUID;

/**
 * Stand-in for BentoBox's user, a player as BentoBox sees them.
 */
public class User {
    private final UUID id;

    public User(final UUID id) {
        this.id = id;
    }

    public UUID getUniqueId() {
        return id;
    }
}
