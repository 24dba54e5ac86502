// Stand-in for Minecraft's StateContainer: every state of an owner, one per combination of its properties' values (properties in name order).
package net.minecraft.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StateContainer<O, S extends StateHolder<O, S>> {
    private final ImmutableMap<String, Property<?>> properties;
    private final ImmutableList<S> validStates;

    public interface IFactory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    protected StateContainer(O owner, IFactory<O, S> factory, Map<String, Property<?>> properties) {
        this.properties = ImmutableMap.copyOf(new TreeMap<String, Property<?>>(properties));
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<Map<Property<?>, Comparable<?>>>();
        combinations.add(new java.util.LinkedHashMap<Property<?>, Comparable<?>>());
        for (Property<?> property : this.properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<Map<Property<?>, Comparable<?>>>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.getAllowedValues()) {
                    Map<Property<?>, Comparable<?>> extended = new java.util.LinkedHashMap<Property<?>, Comparable<?>>(combination);
                    extended.put(property, value);
                    next.add(extended);
                }
            }
            combinations = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<Map<Property<?>, Comparable<?>>, S>();
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Map<Property<?>, Comparable<?>> combination : combinations) {
            ImmutableMap<Property<?>, Comparable<?>> values = ImmutableMap.copyOf(combination);
            S state = factory.create(owner, values);
            byValues.put(values, state);
            states.add(state);
        }
        for (S state : byValues.values()) {
            state.setStates(byValues);
        }
        this.validStates = states.build();
    }

    public S func_177621_b() {
        return validStates.get(0);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new HashMap<String, Property<?>>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public StateContainer.Builder<O, S> func_206894_a(Property<?>... added) {
            for (Property<?> property : added) {
                // The stub rejects only a property with no values, while Minecraft's builder also
                // rejects a property with a single value and any name that fails its name pattern.
                if (property.getAllowedValues().isEmpty()) {
                    throw new IllegalArgumentException(property + " has no values");
                }
                if (properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException("Duplicate property " + property.getName() + " in " + owner);
                }
                properties.put(property.getName(), property);
            }
            return this;
        }

        public StateContainer<O, S> create(IFactory<O, S> factory) {
            return new StateContainer<O, S>(owner, factory, properties);
        }
    }
}
