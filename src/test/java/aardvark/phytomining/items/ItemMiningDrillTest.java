/*
 * Checks that the mining drill's stack and item report the durability, per-block mining speed,
 * pickaxe harvest level, repair item and stack size set by its tier. TestHost.mod() is called
 * before ModItems.MINING_DRILL is read.
 */
package aardvark.phytomining.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.init.ModItems;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.ToolType;
import org.junit.jupiter.api.Test;

/** The mining drill is a pickaxe of tier MINING_DRILL. */
class ItemMiningDrillTest {
    @Test
    void drillTakesItsFiguresFromTheTier() {
        TestHost.mod();
        ItemMiningDrill drill = (ItemMiningDrill) ModItems.MINING_DRILL.get();
        ItemStack stack = new ItemStack(drill);
        assertEquals(2000, stack.getMaxDamage());
        // One block state mines at the tier's speed of 10 and another at the base speed of 1, so
        // the speed bonus applies to some blocks only.
        assertEquals(10f, drill.getDestroySpeed(stack, Blocks.field_150348_b.func_176223_P()));
        assertEquals(1f, drill.getDestroySpeed(stack, Blocks.field_150346_d.func_176223_P()));
        assertEquals(3, drill.getHarvestLevel(stack, ToolType.PICKAXE, null, Blocks.field_150343_Z.func_176223_P()));
        // One item repairs the drill and another does not, so repair is tied to a single material.
        assertTrue(drill.getIsRepairable(stack, new ItemStack(Items.field_151045_i)));
        assertFalse(drill.getIsRepairable(stack, new ItemStack(Items.field_151042_j)));
        assertEquals(1, stack.getMaxStackSize());
    }
}
