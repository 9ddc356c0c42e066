package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript's syntax element: the host creates it, then hands it its arguments.
 */
public interface SyntaxElement {
    boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);

    String toString(@Nullable Event e, boolean debug);
}
