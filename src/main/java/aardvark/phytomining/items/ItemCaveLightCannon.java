/*
 * On right click, shoots a single ThrowableLightEntity along the player's own pitch and yaw. It
 * uses the same server-only cooldown check, the 8 restart and the func_96631_a call on the held
 * stack as the cave excavator.
 */
package aardvark.phytomining.items;

import aardvark.phytomining.entities.ThrowableLightEntity;
import aardvark.phytomining.util.Formatting;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemCaveLightCannon extends Item {

    public ItemCaveLightCannon(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack heldStack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            // While a cooldown is still running, the method returns before anything changes.
            if (player.func_184811_cZ().func_185143_a(this, 0f) > 0f) return ActionResult.func_226250_c_(heldStack);
            player.func_184811_cZ().func_185145_a(this, 8);
            heldStack.func_96631_a(1, field_77697_d, (ServerPlayerEntity) player);

            ThrowableLightEntity caveLightEntity = new ThrowableLightEntity(world, player);
            // The angles are the player's own, with no random spread. The last two arguments are
            // 2.5 and 1, where the excavator passes 1 and 0.
            caveLightEntity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0f, 2.5f, 1f);
            world.func_217376_c(caveLightEntity);
        }
        // The client reaches this same result without spawning anything.
        return ActionResult.func_226248_a_(heldStack);
    }


    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        Formatting.lore(tooltip, stack);
    }
}
