/*
 * Skript expression that lists the players in an island's member set as offline players, so
 * scripts can loop over them. For each event it reads the bound island, sizes an array from the
 * set and fills the array in the set's iteration order.
 */
package es.branovik.skbentobox.elements.expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.google.common.collect.ImmutableSet;

import java.util.UUID;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Event;

import world.bentobox.bentobox.database.objects.Island;

public class ExprIslandMembers extends SimpleExpression<OfflinePlayer> {
    @SuppressWarnings("NullableProblems")
    private Expression<Island> island;

    @Override
    public Class<? extends OfflinePlayer> getReturnType() {
        return OfflinePlayer.class;
    }

    @Override
    public boolean init(final Expression<?>[] exprs, final int i, final Kleenean kleenean, final SkriptParser.ParseResult parseResult) {
        island = (Expression<Island>) exprs[0];
        return true;
    }

    @Override
    protected @Nullable OfflinePlayer[] get(final Event e) {
        Island is = island.getSingle(e);
        // A missing island yields null, while an island whose member set is null yields an empty
        // array, so the two cases stay distinct.
        if (is != null){

            int size = 0;
            ImmutableSet<UUID> members = is.getMemberSet();
            if (members != null){
                size = members.size();
            }

            OfflinePlayer[] array = new OfflinePlayer[size];

            if (members != null){
                int pos = 0;
                for (UUID uuid : members){
                    // Bukkit.getOfflinePlayer makes an entry from any UUID, so members who have
                    // never joined this server still appear.
                    array[pos] = Bukkit.getOfflinePlayer(uuid);
                    pos++;
                }
            }

            return array;
        }
        else {
            return null;
        }
    }

    @Override
    public boolean isSingle() {
        // Not single, because an island can have several members; a one-member island gives a
        // one-element array.
        return false;
    }

    @Override
    public String toString(@Nullable final Event e, final boolean debug) {
        return "island members";
    }
}
