package ch.njol.skript.lang;

/**
 * Stand-in for Skript's kinds of expression.
 */
public enum ExpressionType {
    PROPERTY
}
