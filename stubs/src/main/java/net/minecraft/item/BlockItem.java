// Stand-in for Minecraft's BlockItem: the item of a block; used on a block it places its block as a player would (no sounds, no creative rules).
package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block getBlock() {
        return block;
    }

    /** Places the block: the block's placement state, if valid there, set with flags 11; one item used. */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        BlockItemUseContext placeContext = new BlockItemUseContext(context);
        BlockState state = block.func_196258_a(placeContext);
        if (state == null) return ActionResultType.FAIL;
        World world = placeContext.func_195991_k();
        BlockPos pos = placeContext.func_195995_a();
        if (!state.func_196955_c(world, pos)) return ActionResultType.FAIL;
        if (!world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        placeContext.func_195996_i().func_190918_g(1);
        return ActionResultType.SUCCESS;
    }

    /** The block's key: block.<namespace>.<path>. */
    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        block.func_190948_a(stack, world, tooltip, flag);
    }
}
