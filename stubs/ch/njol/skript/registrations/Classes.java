package ch.njol.skript.registrations;

import ch.njol.skript.classes.ClassInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Skript's registry of types.
 */
public final class Classes {
    private static final Map<Class<?>, ClassInfo<?>> INFOS = new HashMap<>();

    public static void registerClass(final ClassInfo<?> info) {
        INFOS.put(info.getC(), info);
    }

    @SuppressWarnings("unchecked")
    public static <T> ClassInfo<T> getExactClassInfo(final Class<T> c) {
        return (ClassInfo<T>) INFOS.get(c);
    }

    /** The type that a script's word names, else null. */
    public static ClassInfo<?> getClassInfoFromUserInput(final String input) {
        return INFOS.values().stream().filter(info -> info.matchesUserInput(input)).findFirst().orElse(null);
    }
}
