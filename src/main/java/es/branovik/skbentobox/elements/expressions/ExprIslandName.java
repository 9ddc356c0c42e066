/*
 * Skript expression that gives the custom name of an island, read from the bound island expression
 * for each event.
 */
package es.branovik.skbentobox.elements.expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

import world.bentobox.bentobox.database.objects.Island;

public class ExprIslandName extends SimpleExpression<String> {
    @SuppressWarnings("NullableProblems")
    private Expression<Island> island;

    @Override
    public Class<? extends String> getReturnType() {
        return String.class;
    }

    @Override
    public boolean init(final Expression<?>[] exprs, final int i, final Kleenean kleenean, final SkriptParser.ParseResult parseResult) {
        // Both registered patterns have one %island% slot, so exprs[0] is the island whichever
        // phrasing matched.
        island = (Expression<Island>) exprs[0];
        return true;
    }

    @Override
    protected @Nullable String[] get(final Event e) {
        Island is = island.getSingle(e);
        // A missing island and an island without a name both yield null, so scripts see the
        // expression as unset rather than getting an empty string.
        if (is != null){
            if (is.getName() != null){
                return new String[]{is.getName()};
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public String toString(@Nullable final Event e, final boolean debug) {
        return "island name";
    }
}
