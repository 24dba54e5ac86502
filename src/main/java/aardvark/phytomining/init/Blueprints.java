/*
 * Fills, in init, the default blueprint stack and the list of blueprint items, each bound to its
 * multi-block structure. init calls get() on the item registry objects, so it must run after items
 * are registered, and calling it twice adds each entry a second time.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.items.ItemBlueprint;
import aardvark.phytomining.multiblocks.MultiBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class Blueprints {

    public static List<ItemBlueprint> BLUEPRINTS = new ArrayList<>();
    public static ItemStack DEFAULT;

    public static void init() {
        // The plain blueprint carries a null structure and is kept out of BLUEPRINTS.
        DEFAULT = new ItemStack(ModItems.BLUEPRINT.get().setBluePrintStructure(null));
        BLUEPRINTS.add(ModItems.BLUEPRINT_LIGHTNING_FURNACE.get().setBluePrintStructure(MultiBlocks.LIGHTNING_FURNACE));
        BLUEPRINTS.add(ModItems.BLUEPRINT_FUSION_REACTOR.get().setBluePrintStructure(MultiBlocks.FUSION_REACTOR));
        BLUEPRINTS.add(ModItems.BLUEPRINT_EXPERIENCE_SMELTER.get().setBluePrintStructure(MultiBlocks.EXPERIENCE_SMELTER));
    }
}
