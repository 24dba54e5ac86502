/*
 * On right click, fires a spread of fourteen ThrowableExplosiveEntity projectiles from the player.
 * This runs on the server only and is gated by the player's item cooldown tracker. Each firing
 * also applies func_96631_a with 1 to the held stack before the projectiles spawn.
 */
package aardvark.phytomining.items;

import aardvark.phytomining.entities.ThrowableExplosiveEntity;
import aardvark.phytomining.util.Formatting;

import java.util.List;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemCaveExcavator extends Item {

    public ItemCaveExcavator(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack heldStack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            // A cooldown value above 0 returns at once, before the cooldown is restarted at 8 or
            // the stack is touched.
            if (player.func_184811_cZ().func_185143_a(this, 0f) > 0f) return ActionResult.func_226250_c_(heldStack);
            player.func_184811_cZ().func_185145_a(this, 8);
            // The cast holds because this branch runs only on the server.
            heldStack.func_96631_a(1, field_77697_d, (ServerPlayerEntity) player);

            // A new Random is made on each use.
            Random rand = new Random();
            for (int i = 0; i < 14; i++) {
                ThrowableExplosiveEntity caveExplosiveEntity = new ThrowableExplosiveEntity(world, player);
                // Pitch and yaw each get their own offset of rand.nextInt(41)-20, which ranges
                // from -20 to 20 inclusive. For example, draws of 5 and 35 give -15 and +15.
                caveExplosiveEntity.func_234612_a_(player, player.field_70125_A + (rand.nextInt(41) - 20), player.field_70177_z + (rand.nextInt(41) - 20), 0, 1f, 0f);
                world.func_217376_c(caveExplosiveEntity);
            }

        }
        return ActionResult.func_226248_a_(heldStack);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        Formatting.lore(tooltip, stack);
    }
}
