package world.bentobox.bentobox.api.flags;

/**
 * Stand-in for BentoBox's protection flag: the island rank that an action asks for.
 */
public class Flag {
    private final int rank;

    public Flag(final int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }
}
