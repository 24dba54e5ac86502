/*
 * Places a ghost outline of a multiblock structure above the clicked block, using up one
 * blueprint, and shows the structure's size in the tooltip. The structure is held on the item
 * instance, not on the stack, so every stack of one blueprint item shares it. If
 * setBluePrintStructure has not run first, the server returns FAIL on use and the tooltip leaves
 * out the dimensions.
 */
package aardvark.phytomining.items;

import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.multiblocks.MultiBlockStructure;
import aardvark.phytomining.util.Formatting;
import aardvark.phytomining.util.Message;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ItemBlueprint extends Item {
    /**
     * Stays null until setBluePrintStructure is called; both overrides below branch on that null.
     */
    private MultiBlockStructure structure = null;

    public static final String FILLED = "blueprint_filled";
    public static final String DETAILED = "blueprint_filled_detailed";

    public ItemBlueprint(Properties properties) {
        super(properties.func_200917_a(1));
    }

    public MultiBlockStructure getStructure() {
        return this.structure;
    }

    /**
     * Returns this, so the call can be chained onto the item where it is built.
     */
    public ItemBlueprint setBluePrintStructure(MultiBlockStructure structure) {
        this.structure = structure;
        return this;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        // Only the server places ghosts. The client skips this block and returns SUCCESS without
        // touching the world.
        if (!context.func_195991_k().field_72995_K) {
            if (this.structure == null) return ActionResultType.FAIL;

            World world = context.func_195991_k();
            PlayerEntity player = context.func_195999_j();
            // This raises the clicked position by 1 minus the core offset's y, and the next line then
            // adds the whole offset. Example: clicked y 64 and offset y -2 give 64+1+2=67, then
            // 67-2=65. The bottom layer always sits on top of the clicked block.
            BlockPos posClicked = context.func_195995_a()
                    .func_177981_b(1 + -this.structure.getCoreOffset().func_177956_o());
            BlockPos posBottomLeftCorner = posClicked.func_177971_a(this.structure.getCoreOffset());
            // canPlaceAt is checked at the corner position. On failure nothing is placed, the
            // stack is left whole, and the player gets BLUEPRINT_UNPLACEABLE.
            if (structure.canPlaceAt(world, posBottomLeftCorner)) {
                structure.placeGhost(world, posBottomLeftCorner);
                // One item is taken from the stack in the hand that was used, after the ghost has
                // been placed.
                player.func_184586_b(context.func_221531_n()).func_190918_g(1);
            } else {
                Formatting.message(player, Message.BLUEPRINT_UNPLACEABLE);
            }
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // A null structure makes getWidth throw, and the catch then uses the FILLED key with no
        // size arguments. The plain BLUEPRINT item uses its own registry path as the key in both
        // branches, so for it only the arguments differ.
        try {
            Formatting.lore(tooltip, stack.func_77973_b() == ModItems.BLUEPRINT.get() ?
                            ModItems.BLUEPRINT.get().getRegistryName().func_110623_a() :
                            DETAILED,
                    Formatting.TranslationType.ITEM,
                    structure.getWidth(),
                    structure.getHeight(),
                    structure.getDepth());
        } catch (NullPointerException nullPointerException) {
            Formatting.lore(tooltip, stack.func_77973_b() == ModItems.BLUEPRINT.get() ?
                    ModItems.BLUEPRINT.get().getRegistryName().func_110623_a() :
                    FILLED, Formatting.TranslationType.ITEM);
        }
    }
}
