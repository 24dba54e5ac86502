// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its data name, registered under their vanilla ids; harvest tools and levels as Forge gives vanilla blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(air()));
    public static final Block field_150348_b = register("stone", new Block(rock(MaterialColor.field_151665_m, 1.5F, 6.0F, 0)));
    /**
     * Unlike Minecraft, where grass is a TallGrassBlock (a bush bone meal can grow), this is a
     * plain Block, so it needs no ground below.
     */
    public static final Block field_150349_c = register("grass", new Block(plant()));
    public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
            .func_200943_b(0.5F).harvestTool(ToolType.SHOVEL)));
    public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200948_a(-1.0F, 3600000.0F)));
    /**
     * Unlike Minecraft's FlowingFluidBlock for water and lava, these are plain Blocks with no
     * fluid or flow.
     */
    public static final Block field_150355_j = register("water", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)
            .func_200942_a().func_200943_b(100.0F)));
    public static final Block field_150353_l = register("lava", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151587_i)
            .func_200942_a().func_200943_b(100.0F).func_235838_a_(state -> 15)));
    public static final Block field_150352_o = register("gold_ore", new OreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 2)));
    public static final Block field_150366_p = register("iron_ore", new OreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 1)));
    public static final Block field_150365_q = register("coal_ore", new OreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 0)));
    public static final Block field_150369_x = register("lapis_ore", new OreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 1)));
    public static final Block field_196555_aI = register("dead_bush", new BushBlock(plant()));
    public static final Block field_150340_R = register("gold_block", new Block(metal(MaterialColor.field_151647_F, 3.0F, 2)));
    public static final Block field_150339_S = register("iron_block", new Block(metal(MaterialColor.field_151668_h, 5.0F, 1)));
    public static final Block field_150335_W = register("tnt", new TNTBlock(AbstractBlock.Properties.func_200945_a(Material.field_151590_u)
            .func_200943_b(0.0F)));
    public static final Block field_150343_Z = register("obsidian", new Block(rock(MaterialColor.field_151646_E, 50.0F, 1200.0F, 3)));
    /**
     * Unlike Minecraft's FireBlock, this plain Block neither spreads nor burns out.
     */
    public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o)
            .func_200942_a().func_200943_b(0.0F).func_235838_a_(state -> 15)));
    public static final Block field_150482_ag = register("diamond_ore", new OreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 2)));
    public static final Block field_150450_ax = register("redstone_ore", new RedstoneOreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 2)
            .func_200944_c()));
    public static final Block field_150381_bn = register("enchanting_table", new Block(rock(MaterialColor.field_151645_D, 5.0F, 1200.0F, 0)
            .func_226896_b_().func_235838_a_(state -> 7)));
    public static final Block field_150412_bA = register("emerald_ore", new OreBlock(rock(MaterialColor.field_151665_m, 3.0F, 3.0F, 2)));
    public static final Block field_150451_bX = register("redstone_block", new Block(metal(MaterialColor.field_151656_f, 5.0F, 0)));
    public static final Block field_196766_fg = register("nether_quartz_ore", new OreBlock(rock(MaterialColor.field_151645_D, 3.0F, 3.0F, 0)));
    public static final Block field_150402_ci = register("coal_block", new Block(rock(MaterialColor.field_151646_E, 5.0F, 6.0F, 0)));
    /**
     * Unlike Minecraft's two-block-tall DoublePlantBlock, this is a plain Block of one cell.
     */
    public static final Block field_196804_gh = register("tall_grass", new Block(plant()));
    public static final Block field_201940_ji = register("void_air", new AirBlock(air()));
    public static final Block field_201941_jj = register("cave_air", new AirBlock(air()));

    private static AbstractBlock.Properties air() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a();
    }

    private static AbstractBlock.Properties plant() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200943_b(0.0F);
    }

    private static AbstractBlock.Properties rock(MaterialColor color, float hardness, float resistance, int harvestLevel) {
        return AbstractBlock.Properties.func_200949_a(Material.field_151576_e, color).func_200948_a(hardness, resistance)
                .harvestTool(ToolType.PICKAXE).harvestLevel(harvestLevel);
    }

    private static AbstractBlock.Properties metal(MaterialColor color, float hardness, int harvestLevel) {
        return AbstractBlock.Properties.func_200949_a(Material.field_151573_f, color).func_200948_a(hardness, 6.0F)
                .func_200947_a(SoundType.field_185852_e).harvestTool(ToolType.PICKAXE).harvestLevel(harvestLevel);
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", id));
        return block;
    }
}
