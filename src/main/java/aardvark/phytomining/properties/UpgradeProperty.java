/*
 * Makes state properties whose allowed values are a chosen subset of EnumUpgrade; every create
 * overload ends in the Collection form, which calls the constructor.
 */
package aardvark.phytomining.properties;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.state.EnumProperty;

public class UpgradeProperty extends EnumProperty<EnumUpgrade>{
    public UpgradeProperty(String name, Collection<EnumUpgrade> values) {
        super(name, EnumUpgrade.class, values);
    }

    /**
     * Keeps values in declaration order; for example a filter rejecting only EMPTY yields the six
     * upgrades RANGE through SPEED.
     */
    public static UpgradeProperty create(String name, Predicate<EnumUpgrade> filter) {
        return create(name, Arrays.stream(EnumUpgrade.values()).filter(filter).collect(Collectors.toList()));
    }

    public static UpgradeProperty create(String name, EnumUpgrade... values) {
        return create(name, Lists.newArrayList(values));
    }

    public static UpgradeProperty create(String name, Collection<EnumUpgrade> values) {
        return new UpgradeProperty(name, values);
    }
}
