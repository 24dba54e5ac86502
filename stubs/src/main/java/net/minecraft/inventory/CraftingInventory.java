// Stand-in for Minecraft's CraftingInventory: a width x height grid of empty stacks owned by a container (nothing is crafted here, so the container is not told of changes).
package net.minecraft.inventory;

import java.util.Collections;

import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;

public class CraftingInventory extends Inventory {
    public CraftingInventory(Container container, int width, int height) {
        super(Collections.nCopies(width * height, ItemStack.field_190927_a).toArray(new ItemStack[0]));
    }
}
