/*
 * Applies a drill upgrade when the item is used on a laser drill block. On the server, the block
 * state's PROPERTY_UPGRADE is set to this item's EnumUpgrade and one upgrade is used up.
 * getItemFromUpgrade maps an EnumUpgrade back to its registered item. For any value without a
 * case, EMPTY among them, it returns Items.field_190931_a.
 */
package aardvark.phytomining.items;

import aardvark.phytomining.blocks.BlockLaserDrill;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.properties.EnumUpgrade;
import aardvark.phytomining.util.Formatting;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemUpgrade extends Item {

    /**
     * Set only in the constructor, from the EnumUpgrade given in ModItems.
     */
    private EnumUpgrade upgrade;

    public ItemUpgrade(Properties properties, EnumUpgrade upgrade) {
        super(properties);
        this.upgrade = upgrade;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        ItemStack stack = context.func_195996_i();
        Item item = stack.func_77973_b();

        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = world.func_180495_p(pos);

        // The client, and any block other than a laser drill, gets FAIL. An upgrade already on the
        // drill is replaced, and this method gives nothing back for it.
        if (state.func_177230_c() instanceof BlockLaserDrill && !world.field_72995_K) {
            // The held stack's item is the ItemUpgrade being used, so the cast reads its upgrade.
            world.func_175656_a(pos, state.func_206870_a(BlockLaserDrill.PROPERTY_UPGRADE, ((ItemUpgrade) item).getUpgrade()));
            stack.func_190918_g(1);
            return ActionResultType.SUCCESS;
        }

        return ActionResultType.FAIL;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // EMPTY uses the stack's own lore, and every other upgrade shares the upgrade_functional
        // key.
        if (this.getUpgrade() == EnumUpgrade.EMPTY) {
            Formatting.lore(tooltip, stack);
        }
        else {
            Formatting.lore(tooltip, "upgrade_functional", Formatting.TranslationType.ITEM);
        }
    }

    public EnumUpgrade getUpgrade() {
        return upgrade;
    }

    public static Item getItemFromUpgrade(EnumUpgrade upgrade) {
        switch (upgrade) {
            case FORTUNE:
                return ModItems.UPGRADE_FORTUNE.get();
            case SILK:
                return ModItems.UPGRADE_SILK.get();
            case WIDE:
                return ModItems.UPGRADE_WIDE.get();
            case SPEED:
                return ModItems.UPGRADE_SPEED.get();
            case RANGE:
                return ModItems.UPGRADE_RANGE.get();
            case MAGNETIC:
                return ModItems.UPGRADE_MAGNETIC.get();
            default:
                return Items.field_190931_a;
        }
    }
}
