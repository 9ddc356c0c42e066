package ch.njol.skript.lang;

/**
 * Stand-in for where Skript parses a text.
 */
public enum ParseContext {
    DEFAULT
}
