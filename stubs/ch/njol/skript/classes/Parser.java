package ch.njol.skript.classes;

import ch.njol.skript.lang.ParseContext;

/**
 * Stand-in for Skript's parser of a type's values, and how they show.
 */
public abstract class Parser<T> {
    public abstract T parse(String s, ParseContext context);

    public abstract boolean canParse(ParseContext context);

    public abstract String toVariableNameString(T o);

    public abstract String getVariableNamePattern();

    public abstract String toString(T o, int flags);
}
