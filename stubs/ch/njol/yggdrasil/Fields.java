package ch.njol.yggdrasil;

import java.io.StreamCorruptedException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Skript's saved fields of a value.
 */
public final class Fields {
    private final Map<String, Object> values = new HashMap<>();

    public void putObject(final String field, final Object value) {
        values.put(field, value);
    }

    public Object getObject(final String field) throws StreamCorruptedException {
        if (!values.containsKey(field)){
            throw new StreamCorruptedException("No field " + field);
        }
        return values.get(field);
    }
}
