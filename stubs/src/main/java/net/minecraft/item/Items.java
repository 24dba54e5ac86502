// Stand-in for Minecraft's Items: the vanilla items the mod and the blasting recipes name, plus a BlockItem for each vanilla block (water, lava, fire and the cave/void airs have none, as in the game), all under their vanilla ids.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** AIR; making it first creates every vanilla block's BlockItem. */
    public static final Item field_190931_a = blockItems();
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_151043_k = register("gold_ingot", new Item(new Item.Properties()));
    public static final Item field_151045_i = register("diamond", new Item(new Item.Properties()));
    static { // named only by the mod's data and the blasting recipes
        for (String id : new String[] {"coal", "emerald", "lapis_lazuli", "redstone", "quartz"}) register(id, new Item(new Item.Properties()));
    }
    public static final Item field_151046_w = register("diamond_pickaxe",
            new PickaxeItem(ItemTier.DIAMOND, 1, -2.8F, new Item.Properties()));
    public static final Item field_151047_v = register("diamond_shovel", new ToolItem(1.5F, -3.0F, ItemTier.DIAMOND,
            java.util.Collections.<Block>emptySet(), new Item.Properties().addToolType(ToolType.SHOVEL, 3)));
    public static final Item field_151056_x = register("diamond_axe", new ToolItem(5.0F, -3.0F, ItemTier.DIAMOND,
            java.util.Collections.<Block>emptySet(), new Item.Properties().addToolType(ToolType.AXE, 3)));
    public static final Item field_151062_by = register("experience_bottle", new Item(new Item.Properties()));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName("minecraft", id));
        return item;
    }

    private static Item blockItems() {
        Block air = Blocks.field_150350_a; // Blocks registers the vanilla blocks first
        List<Block> noItem = Arrays.asList(Blocks.field_201941_jj, Blocks.field_201940_ji, Blocks.field_150355_j,
                Blocks.field_150353_l, Blocks.field_150480_ab);
        Item airItem = null;
        for (Block block : new ArrayList<>(ForgeRegistries.BLOCKS.getValues())) {
            if (!"minecraft".equals(block.getRegistryName().getNamespace()) || noItem.contains(block)) continue;
            Item item = register(block.getRegistryName().func_110623_a(), new BlockItem(block, new Item.Properties()));
            if (block == air) airItem = item;
        }
        return airItem;
    }
}
