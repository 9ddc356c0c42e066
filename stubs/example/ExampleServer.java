package example;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.registrations.Classes;
import ch.njol.util.Kleenean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

import world.bentobox.bentobox.BentoBox;
import world.bentobox.bentobox.database.objects.Island;

/**
 * Example server, a stand-in for the host: it starts the plug-in from plugin.yml as a server with
 * Skript and BentoBox does, then runs a script's lines against the syntax registered with Skript.
 */
public final class ExampleServer {
    public static final World WORLD = new World();

    public static void main(final String[] args) throws Exception {
        start();
        for (String line : Files.readAllLines(Path.of(args[0]))){
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")){
                System.out.println(line + " -> " + run(line));
            }
        }
    }

    /** Adds the overworld to BentoBox, then creates the class that plugin.yml names and enables it. */
    public static JavaPlugin start() throws Exception {
        BentoBox.getInstance().getIWM().getOverWorlds().add(WORLD);
        try (BufferedReader yml = new BufferedReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/plugin.yml")))){
            final String main = yml.lines().filter(l -> l.startsWith("main:")).findFirst().orElseThrow().substring(5).trim();
            final JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
            plugin.onEnable();
            return plugin;
        }
    }

    /** Runs a set-up line or a line of syntax, and gives its result. */
    public static String run(final String line) throws ReflectiveOperationException {
        final String[] words = line.split(" ", 3);
        try {
            switch (words[0]){
                case "join":
                    final Player joined = new Player(words[1]);
                    Bukkit.PLAYERS.put(joined.getUniqueId(), joined);
                    return "joined";
                case "create":
                    final String[] at = words[2].split(" ");
                    BentoBox.getInstance().getIslands().createIsland(new Location(WORLD, Double.parseDouble(at[0]), 64, Double.parseDouble(at[1])), player(words[1]).getUniqueId(), Integer.parseInt(at[2]));
                    return "created";
                case "member":
                    island(words[2]).addMember(player(words[1]).getUniqueId());
                    return "added";
                case "name":
                    island(words[1]).setName(words[2]);
                    return "named";
            }
        }
        catch (NullPointerException | NumberFormatException | ArrayIndexOutOfBoundsException ex){
            // A set-up line that names a player who never joined or no island, or lacks a part.
            return "not understood";
        }
        final SyntaxElement element = parse(line, null);
        if (element == null){
            return "not understood";
        }
        if (element instanceof Condition){
            return String.valueOf(((Condition) element).check(new Event()));
        }
        final StringJoiner values = new StringJoiner(", ");
        for (Object value : ((SimpleExpression<?>) element).getArray(new Event())){
            values.add(show(value));
        }
        return values.length() == 0 ? "<none>" : values.toString();
    }

    /** An island through the registered island type's parser, a player by name. */
    private static String show(final Object value) {
        if (value instanceof Island){
            return Classes.getExactClassInfo(Island.class).getParser().toString((Island) value, 0);
        }
        return value instanceof OfflinePlayer ? ((OfflinePlayer) value).getName() : String.valueOf(value);
    }

    /**
     * The first registered element, of those that return the type (any element for null), whose
     * pattern matches the text and whose arguments parse, created and given its arguments.
     */
    static SyntaxElement parse(final String text, final Class<?> type) throws ReflectiveOperationException {
        for (Skript.SyntaxInfo info : Skript.getElements()){
            if (type != null && type != info.returnType()){
                continue;
            }
            for (int i = 0; i < info.patterns().length; i++){
                final List<String> types = new ArrayList<>();
                final Matcher m = Pattern.compile(regex(info.patterns()[i], types)).matcher(text);
                if (!m.matches()){
                    continue;
                }
                final Expression<?>[] args = new Expression<?>[types.size()];
                boolean parsed = true;
                for (int a = 0; parsed && a < args.length; a++){
                    args[a] = argument(types.get(a), m.group(a + 1).trim());
                    parsed = args[a] != null;
                }
                if (parsed){
                    final SyntaxElement element = (SyntaxElement) info.type().getDeclaredConstructor().newInstance();
                    if (element.init(args, i, Kleenean.FALSE, new SkriptParser.ParseResult())){
                        return element;
                    }
                }
            }
        }
        return null;
    }

    /** A pattern as a regex: [x] optional, (a|b) a choice, %type% an argument, whose type is added. */
    private static String regex(final String pattern, final List<String> types) {
        final StringBuilder r = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++){
            final char c = pattern.charAt(i);
            if (c == '%'){
                final int end = pattern.indexOf('%', i + 1);
                types.add(pattern.substring(i + 1, end));
                r.append("(.+)");
                i = end;
            }
            else {
                r.append(c == '[' || c == '(' ? "(?:" : c == ']' ? ")?" : c == ' ' ? " *" : c == ')' || c == '|' ? String.valueOf(c) : Pattern.quote(String.valueOf(c)));
            }
        }
        return r.toString();
    }

    /** An argument of the type: a joined player, x,y,z in the overworld, or an island expression. */
    private static Expression<?> argument(final String type, final String text) throws ReflectiveOperationException {
        final Object value;
        switch (type){
            case "player":
                value = player(text);
                break;
            case "location":
                final String[] xyz = text.split(",");
                try {
                    value = new Location(WORLD, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
                }
                catch (NumberFormatException | ArrayIndexOutOfBoundsException ex){
                    return null;
                }
                break;
            default:
                // %island%: an island expression, parsed the same way.
                return (Expression<?>) parse(text, Island.class);
        }
        return value == null ? null : e -> value;
    }

    private static Player player(final String name) {
        return Bukkit.PLAYERS.values().stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
    }

    private static Island island(final String owner) {
        return BentoBox.getInstance().getIslands().getIsland(WORLD, player(owner).getUniqueId());
    }
}
