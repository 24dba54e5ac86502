// Stand-in for Minecraft's IItemProvider: anything that stands for an item (items and blocks).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    Item func_199767_j();
}
