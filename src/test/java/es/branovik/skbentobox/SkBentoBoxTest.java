package es.branovik.skbentobox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import ch.njol.skript.Skript;
import ch.njol.skript.classes.Serializer;
import ch.njol.skript.registrations.Classes;
import ch.njol.yggdrasil.Fields;

import example.ExampleServer;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import world.bentobox.bentobox.BentoBox;
import world.bentobox.bentobox.database.objects.Island;

/**
 * One test a job: the plug-in enabled from plugin.yml by the example server, each job run as a
 * script line. Alice owns an island named Sunny Cove with Carol as member, Bob owns one alone, Dave
 * has none.
 */
class SkBentoBoxTest {
    /**
     * How the island type's parser shows Alice's island, whose centre comes from the create line.
     */
    private static final String ALICES = "island center:0.0,64.0,0.0";
    private static JavaPlugin plugin;

    @BeforeAll
    static void start() throws Exception {
        plugin = ExampleServer.start();
        // Players must join before the create, member and name lines look them up by name, or run
        // gives "not understood". Alice's island covers x and z from -50 to 50, and Bob's covers
        // 150 to 250.
        for (String line : new String[]{"join Alice", "join Bob", "join Carol", "join Dave", "create Alice 0 0 50", "create Bob 200 0 50", "member Carol Alice", "name Alice Sunny Cove"}){
            ExampleServer.run(line);
        }
    }

    /** Asserts the result of each line, given as line then result. */
    private static void assertResults(final String... linesAndResults) throws Exception {
        for (int i = 0; i < linesAndResults.length; i += 2){
            // The line is the failure message, so a mismatch names its script line; an odd count
            // of arguments throws here.
            assertEquals(linesAndResults[i + 1], ExampleServer.run(linesAndResults[i]), linesAndResults[i]);
        }
    }

    @Test
    void enablingRegistersTheAddonTheIslandTypeAndEveryPattern() {
        assertNotNull(Skript.getAddon(plugin));
        assertSame(Skript.getAddon(plugin), ((skBentoBox) plugin).getAddonInstance());
        assertNotNull(Classes.getExactClassInfo(Island.class));
        assertSame(Classes.getExactClassInfo(Island.class), Classes.getClassInfoFromUserInput("island"));
        // This counts the patterns of all registered elements, so adding or dropping any pattern
        // changes 13.
        assertEquals(13, Skript.getElements().stream().mapToInt(info -> info.patterns().length).sum());
    }

    @Test
    void islandAtALocation() throws Exception {
        // 10 and -20 both lie within 50 of Alice's centre, but 500,64,500 lies on neither island.
        assertResults("island at 10,64,-20", ALICES, "island in 500,64,500", "<none>");
    }

    @Test
    void islandOfAnOwnerOrMemberAndOfAPlayerWithNone() throws Exception {
        // Carol resolves to Alice's island because the island lookup matches members as well as
        // owners.
        assertResults("island of Alice", ALICES, "Alice's island", ALICES, "bentobox Carol's island", ALICES, "island of Dave", "<none>");
    }

    @Test
    void islandTeam() throws Exception {
        // A team needs more than one member, with the owner counted: Alice and Carol share one,
        // Bob is alone and Dave has no island.
        assertResults("Carol is in an island team", "true", "Bob has an island team", "false", "Dave has island team", "false",
                "Carol hasn't an island team", "false", "Bob isn't in an island team", "true");
    }

    @Test
    void canBuild() throws Exception {
        // The owner and a member can build and a visitor can't; on a location with no island even
        // Alice gets false.
        assertResults("Alice can build in island of Alice", "true", "Carol can build at Alice's island", "true", "Bob can build in Alice's island", "false",
                "Bob can't build at Alice's island", "true", "Carol can't build in Alice's island", "false",
                "Alice can build in island at 500,64,500", "false", "Alice can't build in island at 500,64,500", "true");
    }

    @Test
    void islandName() throws Exception {
        assertResults("island name of Carol's island", "Sunny Cove", "Bob's island's island name", "<none>");
    }

    @Test
    void islandOwner() throws Exception {
        // This adds an ownerless island 400 from Alice's centre, outside her range of 50; it stays
        // for the tests that run later.
        BentoBox.getInstance().getIslands().createIsland(new Location(ExampleServer.WORLD, 0, 64, 400), null, 50);
        assertResults("island owner of Carol's island", "Alice", "Bob's island's island owner", "Bob", "island owner of island at 0,64,400", "<none>");
    }

    @Test
    void islandMembers() throws Exception {
        // Members show in the order they were added, owner first.
        assertResults("Alice's island's island members", "Alice, Carol", "island members of Bob's island", "Bob");
    }

    @Test
    void savedIslandLoadsBackOrNoneWhenItsOwnerHasNone() throws Exception {
        final Island island = BentoBox.getInstance().getIslands().getIslandAt(new Location(ExampleServer.WORLD, 0, 64, 0)).get();
        final Serializer<? super Island> serializer = Classes.getExactClassInfo(Island.class).getSerializer();
        // The round trip must give back the same instance, not a copy.
        assertSame(island, serializer.deserialize(serializer.serialize(island)));
        final Fields fields = new Fields();
        fields.putObject("world", ExampleServer.WORLD);
        // A random UUID owns no island, so loading it should give null.
        fields.putObject("owner-uuid", UUID.randomUUID());
        assertNull(serializer.deserialize(fields));
    }
}
