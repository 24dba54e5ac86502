// Stand-in for Minecraft's ToolItem: a tiered tool, fast (the tier's efficiency) on blocks whose Forge harvest tool it is, else speed 1; attack damage and speed only matter to combat, which the stand-in lacks.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraftforge.common.ToolType;

public class ToolItem extends TieredItem {
    private final float efficiency;

    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
        super(tier, properties);
        this.efficiency = tier.func_200928_b();
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        ToolType tool = state.func_177230_c().getHarvestTool(state);
        return tool != null && getHarvestLevel(stack, tool, null, state) >= 0 ? efficiency : 1.0F;
    }
}
