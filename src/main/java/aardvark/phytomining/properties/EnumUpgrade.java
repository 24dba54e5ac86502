/*
 * Lists upgrade kinds, each holding a lowercase serialized name that func_176610_l returns; EMPTY
 * serializes as "none" rather than its constant name.
 */
package aardvark.phytomining.properties;

import net.minecraft.util.IStringSerializable;

public enum EnumUpgrade implements IStringSerializable {
    RANGE        ("range"),
    FORTUNE      ("fortune"),
    SILK         ("silk"),
    WIDE         ("wide"),
    MAGNETIC     ("magnetic"),
    SPEED        ("speed"),
    EMPTY        ("none");

    EnumUpgrade(String name) {
        this.name = name;
    }

    private final String name;

    public String func_176610_l() {
        return name;
    }
}
