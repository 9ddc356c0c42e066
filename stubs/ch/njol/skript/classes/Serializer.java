package ch.njol.skript.classes;

import ch.njol.yggdrasil.Fields;

import java.io.NotSerializableException;
import java.io.StreamCorruptedException;

/**
 * Stand-in for Skript's serializer, which saves a type's values in variables.
 */
public abstract class Serializer<T> {
    public abstract Fields serialize(T o) throws NotSerializableException;

    public abstract T deserialize(Fields fields) throws StreamCorruptedException;

    public abstract void deserialize(T o, Fields fields) throws StreamCorruptedException, NotSerializableException;

    public abstract boolean mustSyncDeserialization();

    protected abstract boolean canBeInstantiated();
}
