package ch.njol.util;

/**
 * Stand-in for Skript's three-valued logic, which tells whether a line runs delayed.
 */
public enum Kleenean {
    FALSE, UNKNOWN, TRUE
}
