// Stand-in for Minecraft's ToolItem: a tiered tool, fast (the tier's efficiency) on its effective blocks and on blocks whose Forge harvest tool it is, else speed 1; attack speed only matters to combat, which the stand-in lacks.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraftforge.common.ToolType;

public class ToolItem extends TieredItem {
    private final Set<Block> effectiveBlocks;
    private final float efficiency;
    private final float attackDamage;

    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
        super(tier, properties);
        this.effectiveBlocks = effectiveBlocks;
        this.efficiency = tier.func_200928_b();
        this.attackDamage = attackDamage + tier.func_200929_c();
    }

    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        ToolType tool = state.func_177230_c().getHarvestTool(state);
        if (tool != null && getHarvestLevel(stack, tool, null, state) >= 0) return efficiency;
        return effectiveBlocks.contains(state.func_177230_c()) ? efficiency : 1.0F;
    }

    public float getAttackDamage() {
        return attackDamage;
    }
}
