// Stand-in for Minecraft's BlockStateProperties: the vanilla properties the mod uses.
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    /**
     * Starts DOWN, UP here; Minecraft's facing starts NORTH, EAST.
     */
    public static final DirectionProperty field_208155_H = DirectionProperty.create("facing", Direction.values());
    public static final IntegerProperty field_208168_U = IntegerProperty.func_177719_a("age", 0, 3);
    public static final IntegerProperty field_208171_X = IntegerProperty.func_177719_a("age", 0, 15);
}
