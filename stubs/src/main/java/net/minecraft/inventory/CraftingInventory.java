// Stand-in for Minecraft's CraftingInventory: a width x height grid of stacks owned by a container (nothing is crafted here, so the container is not told of changes).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
    private final List<ItemStack> stacks;

    public CraftingInventory(Container container, int width, int height) {
        this.stacks = new ArrayList<>(Collections.nCopies(width * height, ItemStack.field_190927_a));
    }

    @Override
    public int func_70302_i_() {
        return stacks.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        stacks.set(index, stack);
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }
}
