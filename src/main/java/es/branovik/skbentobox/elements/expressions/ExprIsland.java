/*
 * Skript expression that finds a BentoBox island in one of two ways. From a location, it asks the
 * island manager which island covers that spot; from a player, it uses the island that the
 * player's UUID has in a game world. init binds one of the two fields, chosen by pattern, and get
 * tries them in turn, returning null when nothing matches.
 */
package es.branovik.skbentobox.elements.expressions;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import java.util.NoSuchElementException;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.event.Event;

import world.bentobox.bentobox.BentoBox;
import world.bentobox.bentobox.database.objects.Island;

/**
 * Yields the island at a location or the island of a player. Pattern 0 is the location form, and
 * patterns 1 and 2 the player forms ("island of" and "'s island").
 */
public class ExprIsland extends SimpleExpression<Island> {

    /**
     * Set only for pattern 0 and null for the player forms, which is how get tells the forms
     * apart.
     */
    @SuppressWarnings("NullableProblems")
    private Expression<Location> loc;
    @SuppressWarnings("NullableProblems")
    private Expression<OfflinePlayer> p;

    @Override
    public Class<? extends Island> getReturnType() {
        return Island.class;
    }

    @Override
    public boolean init(final Expression<?>[] exprs, final int matchedPattern, final Kleenean isDelayed, final SkriptParser.ParseResult parseResult) {
        if (matchedPattern == 0){
            this.loc = (Expression<Location>) exprs[0];
        }
        if (matchedPattern == 1 || matchedPattern == 2){
            this.p = (Expression<OfflinePlayer>) exprs[0];
        }
        return true;
    }

    @Override
    @Nullable
    protected Island[] get(final Event e) {
        Location l = null;
        OfflinePlayer player = null;
        if (loc != null){
            l = loc.getSingle(e);
        }
        if (p != null){
            player = p.getSingle(e);
        }
        if (l != null){
            //noinspection OptionalGetWithoutIsPresent
            try{
                // getIslandAt returns an Optional, and get() on an empty one throws
                // NoSuchElementException, which is caught below to mean that no island covers the
                // location.
                Island island = BentoBox.getInstance().getIslands().getIslandAt(l).get();
                return new Island[]{island};
            }
            catch (NoSuchElementException ex){
                return null;
            }
        }
        if (player != null){
            // Only the first overworld in the world manager's list is searched, so an island the
            // player owns in another game mode is not found.
            Island island = BentoBox.getInstance().getIslands().getIsland(BentoBox.getInstance().getIWM().getOverWorlds().get(0), player.getUniqueId());
            if (island != null){
                return new Island[]{island};
            }
            else {
                // A player without an island yields null rather than an empty array, the same as a
                // location outside every island.
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public String toString(@Nullable final Event e, final boolean debug) {
        return "island";
    }
}
