/*
 * Gives one tool three block interactions through onItemUseFirst, which runs before the block's
 * own use handling. On a ghost block it clears nearby ghost blocks. On a lightning furnace it
 * sends RECIPES_LIGHTNING to the player. On a fusion core or interface it opens the fusion recipes
 * screen on the client. Any other block passes the click on.
 */
package aardvark.phytomining.items;

import aardvark.phytomining.client.render.gui.FusionRecipesScreen;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemUtilityTool extends Item {

    public ItemUtilityTool(Properties properties) {
        super(properties);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        Formatting.lore(tooltip, stack);
    }

    @Override
    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {

        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        PlayerEntity player = context.func_195999_j();

        // The ghost block and lightning furnace branches run only on the server. A fusion block
        // ends the click on both sides, and the client, which owns screens, opens the recipes
        // screen. Any other block gives PASS.
        if (!world.field_72995_K) {
            if (block == ModBlocks.GHOST_BLOCK.get()) {
                // Clear every ghost block in the 3x3x3 cube around the clicked one
                for (int x = pos.func_177958_n() - 1; x < pos.func_177958_n() + 2; x++) {
                    for (int y = pos.func_177956_o() - 1; y < pos.func_177956_o() + 2; y++) {
                        for (int z = pos.func_177952_p() - 1; z < pos.func_177952_p() + 2; z++) {
                            BlockPos ghostPos = new BlockPos(x, y, z);
                            if (world.func_180495_p(ghostPos).func_177230_c() == ModBlocks.GHOST_BLOCK.get()) {
                                world.func_175656_a(ghostPos, Blocks.field_150350_a.func_176223_P());
                            }
                        }
                    }
                }
                return ActionResultType.SUCCESS;
            } else if (block == ModBlocks.FUSION_CORE.get() || block == ModBlocks.FUSION_INTERFACE.get() ) {
                // The server does nothing here but returns SUCCESS, so the click stops before
                // reaching the block. The screen itself opens in the client branch.
                return ActionResultType.SUCCESS;
            } else if (block == ModBlocks.LIGHTNING_FURNACE.get()) {
                Formatting.message(player, Message.RECIPES_LIGHTNING);
                return ActionResultType.SUCCESS;
            }
        } else if (block == ModBlocks.FUSION_CORE.get() || block == ModBlocks.FUSION_INTERFACE.get()) {
            // FusionRecipesScreen.SCREEN is a static field, so the same screen instance is shown
            // on every click.
            Minecraft.func_71410_x().func_147108_a(FusionRecipesScreen.SCREEN);
            return ActionResultType.SUCCESS;
        }
        // PASS on either side lets normal item and block use go on.
        return ActionResultType.PASS;
    }
}
