// Stand-in for Minecraft's Property: a named block-state property with its allowed values.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    /** The allowed values, in order; the first is the value of a container's base state. */
    public abstract Collection<T> getAllowedValues();

    /** The value as written in a state's text, e.g. "north" or "3". */
    public abstract String getName(T value);

    @Override
    public String toString() {
        return "Property{name=" + name + ", values=" + getAllowedValues() + "}";
    }
}
