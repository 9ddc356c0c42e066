/*
 * Skript condition that tests whether a player belongs to an island team, by asking BentoBox's
 * island manager about the player's UUID in one game world. init binds the player expression at
 * parse time, and check evaluates it for each event.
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

public class CondHasTeam extends Condition {
    private Expression<Player> player;


    @SuppressWarnings("all")
    @Override
    public boolean init(final Expression<?>[] exprs, final int matchedPattern, final Kleenean isDelayed, final SkriptParser.ParseResult parseResult) {
        player = (Expression<Player>) exprs[0];
        setNegated(matchedPattern == 1);
        return true;
    }

    @Override
    public boolean check(final Event e) {
        // A missing player counts as having no team.
        if (player.getSingle(e) == null){
            return isNegated();
        }
        // Only the first entry of BentoBox's overworld list is checked, so a team in another game
        // mode's world is not counted.
        if (isNegated()){
            return !BentoBox.getInstance().getIslands().inTeam(BentoBox.getInstance().getIWM().getOverWorlds().get(0), player.getSingle(e).getUniqueId());
        }
        return BentoBox.getInstance().getIslands().inTeam(BentoBox.getInstance().getIWM().getOverWorlds().get(0), player.getSingle(e).getUniqueId());
    }

    @Override
    public String toString(@Nullable final Event e, final boolean debug) {
        return "player is in team";
    }
}
