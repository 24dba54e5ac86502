// Stand-in for Minecraft's IInventory: numbered slots of item stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    ItemStack func_70301_a(int index);

    void func_70299_a(int index, ItemStack stack);

    void func_70296_d();
}
