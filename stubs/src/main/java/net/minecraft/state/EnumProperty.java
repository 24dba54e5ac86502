// Stand-in for Minecraft's EnumProperty: a property over some values of an enum, named by their serialized names.
package net.minecraft.state;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
    private final ImmutableSet<T> allowedValues;

    protected EnumProperty(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        this.allowedValues = ImmutableSet.copyOf(allowedValues);
    }

    @Override
    public Collection<T> getAllowedValues() {
        return allowedValues;
    }

    @Override
    public String getName(T value) {
        return value.func_176610_l();
    }
}
