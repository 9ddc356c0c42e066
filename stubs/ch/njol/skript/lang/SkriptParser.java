package ch.njol.skript.lang;

/**
 * Stand-in for Skript's parser, of which the add-on sees only the parse result.
 */
public class SkriptParser {
    /** Stand-in for what a match gives beside its arguments. */
    public static class ParseResult {
    }
}
