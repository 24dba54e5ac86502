// Stand-in for Minecraft's IntegerProperty: an int property with the values min to max.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Unlike Minecraft's IntegerProperty, this stub defines no equals or hashCode, so two properties
 * with the same name and range compare by identity only.
 */
public class IntegerProperty extends Property<Integer> {
    private final ImmutableSet<Integer> allowedValues;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) {
            throw new IllegalArgumentException("Bad range " + min + " to " + max + " for property " + name);
        }
        ImmutableSet.Builder<Integer> values = ImmutableSet.builder();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        this.allowedValues = values.build();
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String getName(Integer value) {
        return value.toString();
    }
}
