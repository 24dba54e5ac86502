// Stand-in for Minecraft's ItemEntity: a stack lying in the world; it stays where it was put (no falling, merging or despawning).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        super(null, world);
        this.width = 0.25F;
        this.height = 0.25F;
        this.stack = stack;
        func_70107_b(x, y, z);
    }

    public ItemStack getItem() {
        return stack;
    }
}
