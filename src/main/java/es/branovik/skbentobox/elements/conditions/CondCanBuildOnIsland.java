/*
 * Skript condition that tests whether a player may place blocks on an island. It asks the island
 * whether the BentoBox user for the player's UUID holds the PLACE_BLOCKS flag. Skript calls init
 * once at parse time to bind both expressions, then calls check for each event.
 */
package es.branovik.skbentobox.elements.conditions;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

import world.bentobox.bentobox.BentoBox;
import world.bentobox.bentobox.database.objects.Island;
import world.bentobox.bentobox.lists.Flags;

public class CondCanBuildOnIsland extends Condition {
    private Expression<Player> player;
    private Expression<Island> island;


    @SuppressWarnings("all")
    @Override
    public boolean init(final Expression<?>[] exprs, final int matchedPattern, final Kleenean isDelayed, final SkriptParser.ParseResult parseResult) {
        player = (Expression<Player>) exprs[0];
        island = (Expression<Island>) exprs[1];
        // Pattern 1 is the "can't build" form, and check inverts its own result when this flag is
        // set.
        setNegated(matchedPattern == 1);
        return true;
    }

    @Override
    public boolean check(final Event e) {
        // A missing player or island makes the positive form false and the negated form true.
        if (player.getSingle(e) == null){
            return isNegated();
        }
        if (island.getSingle(e) == null){
            return isNegated();
        }
        if (isNegated()){
            return !island.getSingle(e).isAllowed(BentoBox.getInstance().getPlayers().getUser(player.getSingle(e).getUniqueId()), Flags.PLACE_BLOCKS);
        }
        else {
            return island.getSingle(e).isAllowed(BentoBox.getInstance().getPlayers().getUser(player.getSingle(e).getUniqueId()), Flags.PLACE_BLOCKS);
        }
    }

    @Override
    public String toString(@Nullable final Event e, final boolean debug) {
        return "player can build on island";
    }

}
