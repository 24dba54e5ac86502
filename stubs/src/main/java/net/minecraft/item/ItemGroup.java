// Stand-in for Minecraft's ItemGroup: a creative tab, whose items are the registered items that name it as their group.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemGroup {
    public ItemGroup(String label) {
    }

    public abstract ItemStack func_78016_d();

    /** The tab's contents: every item in ForgeRegistries.ITEMS whose group is this tab, in registry order. */
    public List<Item> getItems() {
        List<Item> items = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.getGroup() == this) items.add(item);
        }
        return items;
    }
}
