package ch.njol.skript.classes;

import ch.njol.skript.lang.Expression;

/**
 * Stand-in for Skript's description of a type: its class, and the parser and serializer the host
 * uses for it; the texts for documentation are not kept.
 */
public class ClassInfo<T> {
    private final Class<T> c;
    private Parser<? super T> parser;
    private Serializer<? super T> serializer;

    public ClassInfo(final Class<T> c, final String codeName) {
        this.c = c;
    }

    public ClassInfo<T> user(final String... patterns) {
        return this;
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
