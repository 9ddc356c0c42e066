package ch.njol.skript.expressions.base;

import ch.njol.skript.lang.Expression;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript's expression of an event's value of a type; the stand-in's events carry no
 * values, so it gives none.
 */
public class EventValueExpression<T> implements Expression<T> {
    public EventValueExpression(final Class<? extends T> c) {
    }

    @Override
    public T getSingle(final Event e) {
        return null;
    }
}
