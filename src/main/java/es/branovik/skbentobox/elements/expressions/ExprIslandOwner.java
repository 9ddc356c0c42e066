/*
 * Skript expression that gives an island's owner as an offline player. It turns the owner UUID
 * stored on the island into an offline player through Bukkit.getOfflinePlayer.
 */
package es.branovik.skbentobox.elements.expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Event;

import world.bentobox.bentobox.database.objects.Island;

public class ExprIslandOwner extends SimpleExpression<OfflinePlayer> {
    @SuppressWarnings("NullableProblems")
    private Expression<Island> island;

    @Override
    public Class<? extends OfflinePlayer> getReturnType() {
        return OfflinePlayer.class;
    }

    @Override
    public boolean init(final Expression<?>[] exprs, final int i, final Kleenean kleenean, final SkriptParser.ParseResult parseResult) {
        // Both registered patterns have a single %island% slot, so exprs[0] is the island for
        // either phrasing.
        island = (Expression<Island>) exprs[0];
        return true;
    }

    @Override
    protected @Nullable OfflinePlayer[] get(final Event e) {
        // No island, or an island with no owner, yields null rather than an empty array.
        if (island.getSingle(e) != null && island.getSingle(e).getOwner() != null){
            // getOfflinePlayer builds an entry from any UUID, so an owner who has never joined
            // this server still resolves. The result is always a one-element array, in line with
            // isSingle.
            return new OfflinePlayer[]{Bukkit.getOfflinePlayer(island.getSingle(e).getOwner())};
        }
        return null;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public String toString(@Nullable final Event e, final boolean debug) {
        return "island owner";
    }
}
