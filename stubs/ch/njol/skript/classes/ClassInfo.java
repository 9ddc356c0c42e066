package ch.njol.skript.classes;

import ch.njol.skript.lang.Expression;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Stand-in for Skript's description of a type: its class, the words that name it in scripts, and the
 * parser and serializer the host uses for it; the texts for documentation are not kept.
 */
public class ClassInfo<T> {
    private final Class<T> c;
    private Parser<? super T> parser;
    private Serializer<? super T> serializer;
    private Pattern[] userInputPatterns = {};

    public ClassInfo(final Class<T> c, final String codeName) {
        this.c = c;
    }

    public ClassInfo<T> user(final String... patterns) {
        userInputPatterns = Arrays.stream(patterns).map(Pattern::compile).toArray(Pattern[]::new);
        return this;
    }

    /** Whether a script's word names this type. */
    public boolean matchesUserInput(final String input) {
        return Arrays.stream(userInputPatterns).anyMatch(p -> p.matcher(input).matches());
    }

    public ClassInfo<T> name(final String name) {
        return this;
    }

    public ClassInfo<T> description(final String... description) {
        return this;
    }

    public ClassInfo<T> examples(final String... examples) {
        return this;
    }

    public ClassInfo<T> defaultExpression(final Expression<T> expression) {
        return this;
    }

    public ClassInfo<T> parser(final Parser<? super T> parser) {
        this.parser = parser;
        return this;
    }

    public ClassInfo<T> serializer(final Serializer<? super T> serializer) {
        this.serializer = serializer;
        return this;
    }

    public Class<T> getC() {
        return c;
    }

    public Parser<? super T> getParser() {
        return parser;
    }

    public Serializer<? super T> getSerializer() {
        return serializer;
    }
}
