package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SyntaxElement;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript's base of syntax expressions: their values come from get.
 */
public abstract class SimpleExpression<T> implements Expression<T>, SyntaxElement {
    protected abstract T[] get(Event e);

    public abstract Class<? extends T> getReturnType();

    public abstract boolean isSingle();

    @Override
    public T getSingle(final Event e) {
        final T[] values = get(e);
        return values == null || values.length == 0 ? null : values[0];
    }

    /** The values for the host; none gives an empty array. */
    public Object[] getArray(final Event e) {
        final T[] values = get(e);
        return values == null ? new Object[0] : values;
    }
}
