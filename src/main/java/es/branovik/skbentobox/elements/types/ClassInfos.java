/*
 * Registers the island as a Skript type. This covers how the type's name is matched in syntax, how
 * an island becomes a variable name or text, and how an island in a saved variable is written out
 * and found again. Islands are never parsed from script text. Persistence keeps only the island's
 * world and owner UUID, and it rebuilds the island by asking BentoBox for that owner's island in
 * that world.
 */
package es.branovik.skbentobox.elements.types;

import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.classes.Parser;
import ch.njol.skript.classes.Serializer;
import ch.njol.skript.expressions.base.EventValueExpression;
import ch.njol.skript.lang.ParseContext;
import ch.njol.skript.registrations.Classes;
import ch.njol.yggdrasil.Fields;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.util.UUID;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.World;

import world.bentobox.bentobox.BentoBox;
import world.bentobox.bentobox.database.objects.Island;

/**
 * Holds the Skript type registration for BentoBox islands, which the plugin runs once through
 * registerIsland before it registers the syntax that uses %island%.
 */
public class ClassInfos {

    public static void registerIsland() {
        // The user pattern islands? lets scripts write the type as island or islands. The
        // event-value default lets a %island% argument be filled from the current event.
        Classes.registerClass(new ClassInfo<>(Island.class, "island")
                .user("islands?")
                .name("Island")
                .description("Represents a BentoBox island.")
                .examples("set {_island} to island at player's location", "send \"Owner: %island owner of {_island}%\"")
                .defaultExpression(new EventValueExpression<>(Island.class))
                .parser(new Parser<Island>() {
                    @Override
                    @Nullable
                    public Island parse(final String s, final ParseContext context) {
                        // Returning null here and false from canParse means that no script literal
                        // is ever read as an island.
                        return null;
                    }

                    @Override
                    public boolean canParse(final ParseContext context) {
                        return false;
                    }

                    @Override
                    public String toVariableNameString(final Island island) {
                        // Keys on the island's center; a center at 100.0, 64.0, -200.0 gives
                        // island center:100.0,64.0,-200.0.
                        Location loc = island.getCenter();
                        return "island center:" + loc.getX() + "," + loc.getY() + "," + loc.getZ();
                    }

                    @Override
                    public String getVariableNamePattern() {
                        // The character class admits the minus sign, the decimal point and the E
                        // of Double's scientific form, so a coordinate printed as 1.0E7 still
                        // matches.
                        return "island center:[-0-9.E]+,[-0-9.E]+,[-0-9.E]+";
                    }

                    @Override
                    public String toString(final Island island, final int flags) {
                        return toVariableNameString(island);
                    }
                }).serializer(new Serializer<Island>() {
                    @Override
                    public Fields serialize(final Island island) throws NotSerializableException {
                        final Fields f = new Fields();
                        f.putObject("world", island.getWorld());
                        f.putObject("owner-uuid", island.getOwner());
                        return f;
                    }

                    @Override
                    public Island deserialize(final Fields fields) throws StreamCorruptedException {
                        // Resolves by owner and world at load time, so the variable gets whatever
                        // island that owner then has in that world, or null if there is none.
                        return BentoBox.getInstance().getIslands().getIsland((World) fields.getObject("world"), (UUID) fields.getObject("owner-uuid"));
                    }

                    @Override
                    public void deserialize(final Island island, final Fields fields) throws StreamCorruptedException, NotSerializableException {
                        assert false; // this method won't be called because canBeInstantiated returns false
                    }

                    @Override
                    public boolean mustSyncDeserialization() {
                        // Asks Skript to deserialize on the main server thread, where the BentoBox
                        // lookup above runs.
                        return true;
                    }

                    @Override
                    protected boolean canBeInstantiated() {
                        return false;
                    }
                }));
    }
}
