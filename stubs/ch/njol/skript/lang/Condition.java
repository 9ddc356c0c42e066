package ch.njol.skript.lang;

import org.bukkit.event.Event;

/**
 * Stand-in for Skript's condition; negation is the element's own business, and check's answer is
 * used as it is.
 */
public abstract class Condition implements SyntaxElement {
    private boolean negated;

    public abstract boolean check(Event e);

    protected final void setNegated(final boolean negated) {
        this.negated = negated;
    }

    public final boolean isNegated() {
        return negated;
    }
}
