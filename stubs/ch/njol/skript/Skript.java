package ch.njol.skript;

import ch.njol.skript.lang.ExpressionType;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Skript, the host that loads this add-on: it keeps the add-ons and the syntax they
 * register, in registration order, for the host to find and create.
 */
public final class Skript {
    /** A registered element: its class, what it returns (null for a condition) and its patterns. */
    public record SyntaxInfo(Class<?> type, Class<?> returnType, String... patterns) {
    }

    private static final List<SkriptAddon> ADDONS = new ArrayList<>();
    private static final List<SyntaxInfo> ELEMENTS = new ArrayList<>();

    public static SkriptAddon registerAddon(final JavaPlugin plugin) {
        final SkriptAddon addon = new SkriptAddon(plugin);
        ADDONS.add(addon);
        return addon;
    }

    public static SkriptAddon getAddon(final JavaPlugin plugin) {
        return ADDONS.stream().filter(a -> a.plugin == plugin).findFirst().orElse(null);
    }

    public static void registerExpression(final Class<?> c, final Class<?> returnType, final ExpressionType type, final String... patterns) {
        ELEMENTS.add(new SyntaxInfo(c, returnType, patterns));
    }

    public static void registerCondition(final Class<?> c, final String... patterns) {
        ELEMENTS.add(new SyntaxInfo(c, null, patterns));
    }

    public static List<SyntaxInfo> getElements() {
        return ELEMENTS;
    }
}
