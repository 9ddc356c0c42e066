package world.bentobox.bentobox.lists;

import world.bentobox.bentobox.api.flags.Flag;

/**
 * Stand-in for BentoBox's list of flags.
 */
public final class Flags {
    /** Placing blocks asks for member rank. */
    public static final Flag PLACE_BLOCKS = new Flag(500);
}
