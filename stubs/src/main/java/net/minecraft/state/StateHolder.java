// Stand-in for Minecraft's StateHolder: one combination of property values; "with" returns the container's state for the new combination.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
    protected final O instance;
    private final ImmutableMap<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> statesByValues;

    protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.instance = owner;
        this.values = values;
    }

    void setStates(Map<Map<Property<?>, Comparable<?>>, S> statesByValues) {
        this.statesByValues = statesByValues;
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + instance);
        }
        return property.getValueClass().cast(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + instance);
        }
        if (current.equals(value)) {
            return (S) this;
        }
        if (!property.getAllowedValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + instance
                    + ", it is not an allowed value");
        }
        Map<Property<?>, Comparable<?>> wanted = new HashMap<Property<?>, Comparable<?>>(values);
        wanted.put(property, value);
        // Minecraft takes the new state from a per-state table and throws IllegalArgumentException
        // when it finds none; this stub reads the map that setStates gave, so before setStates it
        // throws NullPointerException, and a combination missing from the map gives null.
        return statesByValues.get(wanted);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(instance));
        if (!values.isEmpty()) {
            text.append('[');
            boolean first = true;
            for (Map.Entry<Property<?>, Comparable<?>> e : values.entrySet()) {
                if (!first) text.append(',');
                first = false;
                Property p = e.getKey();
                text.append(p.getName()).append('=').append(p.getName((Comparable) e.getValue()));
            }
            text.append(']');
        }
        return text.toString();
    }
}
