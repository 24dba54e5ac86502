// Stand-in for Minecraft's PickaxeItem: a tool of Forge type pickaxe at its tier's harvest level (effective on blocks whose harvest tool is the pickaxe).
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

public class PickaxeItem extends ToolItem {
    public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super((float) attackDamage, attackSpeed, tier, Collections.emptySet(),
                properties.addToolType(ToolType.PICKAXE, tier.func_200925_d()));
    }
}
