/*
 * Plugin entry point. When the plugin is enabled, it registers itself as a Skript addon and then
 * gives Skript the island type and each syntax class with its patterns. The order of the patterns
 * matters, because each class reads matchedPattern to pick its form.
 */
package es.branovik.skbentobox;

import ch.njol.skript.Skript;
import ch.njol.skript.SkriptAddon;
import ch.njol.skript.lang.ExpressionType;

import es.branovik.skbentobox.elements.conditions.CondCanBuildOnIsland;
import es.branovik.skbentobox.elements.conditions.CondHasTeam;
import es.branovik.skbentobox.elements.expressions.ExprIsland;
import es.branovik.skbentobox.elements.expressions.ExprIslandMembers;
import es.branovik.skbentobox.elements.expressions.ExprIslandName;
import es.branovik.skbentobox.elements.expressions.ExprIslandOwner;
import es.branovik.skbentobox.elements.types.ClassInfos;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

import world.bentobox.bentobox.database.objects.Island;

public class skBentoBox extends JavaPlugin {
    /**
     * Not static, so getInstance returns this object's own field, which is set at the start of
     * onEnable and is null before that.
     */
    skBentoBox instance;
    SkriptAddon addon;

    @Override
    public void onEnable() {
        instance = this;
        addon = Skript.registerAddon(this);
        Bukkit.getLogger().info("[skBentoBox] has been enabled!");

        ClassInfos.registerIsland();

        // Expressions
        Skript.registerExpression(ExprIsland.class, Island.class, ExpressionType.PROPERTY, "[bentobox] island (at|in) %location%", "[bentobox] island of %player%", "[bentobox] %player%'s island");

        // Conditions
        Skript.registerCondition(CondHasTeam.class, "%player% (has|is in)[ a[n]] island team", "%player% (has(n't| not)|is(n't| not) in)[ a[n]] island team");
        // For both conditions the second pattern is the negated one, which is why they set
        // negation when matchedPattern is 1. The team pattern accepts phrasings such as "hasn't an
        // island team" and "is not in island team".
        Skript.registerCondition(CondCanBuildOnIsland.class, "%player% can build (in|at) %island%", "%player% can't build (in|at) %island%");

        Skript.registerExpression(ExprIslandName.class, String.class, ExpressionType.PROPERTY, "island name of %island%", "%island%'s island name");
        Skript.registerExpression(ExprIslandOwner.class, OfflinePlayer.class, ExpressionType.PROPERTY, "island owner of %island%", "%island%'s island owner");
        Skript.registerExpression(ExprIslandMembers.class, OfflinePlayer.class, ExpressionType.PROPERTY, "island members of %island%", "%island%'s island members");
    }

    public skBentoBox getInstance() {
        return instance;
    }

    public SkriptAddon getAddonInstance() {
        return addon;
    }

}
