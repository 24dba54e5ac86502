/*
 * Static helpers that compare blocks against two fixed Blocks constants, and that hand an item
 * stack to a player or drop it into the world.
 */
package aardvark.phytomining.util;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class WorldHelp {

	public static boolean isAir(Block block) {
		return block == Blocks.field_150350_a || block == Blocks.field_201941_jj;
	}
	public static boolean isAir(BlockState state) {
		Block block = state.func_177230_c();
		return block == Blocks.field_150350_a || block == Blocks.field_201941_jj;
	}
	/**
	 * Tests the same two constants as isAir, so isNotAir(b) always equals !isAir(b).
	 */
	public static boolean isNotAir(Block block) {
		return block != Blocks.field_150350_a && block != Blocks.field_201941_jj;
	}
	
    /**
     * When the player call on the stack returns false, the stack is spawned as an ItemEntity at
     * the player's coordinates in the given world.
     */
    public static void addOrDrop(PlayerEntity player, ItemStack stack, World world) {
        if (!player.func_191521_c(stack)) {
        	ItemEntity drop = new ItemEntity(world, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack);
	        world.func_217376_c(drop);
        }
    }
    
}
