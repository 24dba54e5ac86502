// Stand-in for Forge's ToolType: a named kind of tool (one instance per name).
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public final class ToolType {
    private static final Map<String, ToolType> VALUES = new HashMap<String, ToolType>();

    public static final ToolType AXE = get("axe");
    public static final ToolType PICKAXE = get("pickaxe");
    public static final ToolType SHOVEL = get("shovel");

    private final String name;

    private ToolType(String name) {
        this.name = name;
    }

    /**
     * Any name is accepted here, while Forge's ToolType.get throws for a name that its name
     * pattern rejects.
     */
    public static synchronized ToolType get(String name) {
        ToolType type = VALUES.get(name);
        if (type == null) {
            type = new ToolType(name);
            VALUES.put(name, type);
        }
        return type;
    }

    @Override
    public String toString() {
        return name;
    }
}
