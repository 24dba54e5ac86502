/*
 * Declares every block of the mod through one Forge deferred register under the phytomining
 * namespace. Each block is a constructor call with its own property chain, wrapped in a supplier.
 * The suppliers run only when the block registry event fires. After that, each RegistryObject's
 * get() returns the registered block instance used by items, entities and renderers elsewhere.
 * Before that, get() has no value to return, so static code must not call it early.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.blocks.BlockBasic;
import aardvark.phytomining.blocks.BlockBasicTransparent;
import aardvark.phytomining.blocks.BlockBlueprintTable;
import aardvark.phytomining.blocks.BlockCaveLight;
import aardvark.phytomining.blocks.BlockExperienceSmelter;
import aardvark.phytomining.blocks.BlockExplosiveCharge;
import aardvark.phytomining.blocks.BlockFusionCore;
import aardvark.phytomining.blocks.BlockFusionInterface;
import aardvark.phytomining.blocks.BlockGhostBlueprint;
import aardvark.phytomining.blocks.BlockLaserDrill;
import aardvark.phytomining.blocks.BlockLightningFurnace;
import aardvark.phytomining.blocks.BlockMarker;
import aardvark.phytomining.blocks.BlockMetallicDirt;
import aardvark.phytomining.blocks.BlockOreQuarry;
import aardvark.phytomining.blocks.BlockOreThornPlant;
import aardvark.phytomining.blocks.BlockQuarry;
import aardvark.phytomining.blocks.BlockRenderSubject;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {

    /**
     * None of the entries below exists until this register is attached to the mod event bus; the
     * namespace is joined with each name, giving ids such as phytomining:laser_drill, and each
     * name must be unique within this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "phytomining");

    /**
     * Needs a pickaxe of harvest level 1, has the largest first float in this class (5.0) and a
     * light function returning 15 for every state; its item also serves as the creative tab icon.
     */
    public static final RegistryObject<Block> LASER_DRILL = BLOCKS.register("laser_drill", () -> new BlockLaserDrill(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151645_D)
                    .func_200948_a(5.0f, 80.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
                    .harvestLevel(1)
                    .func_235838_a_((state) -> 15)
    ));

    /**
     * QUARRY and ORE_QUARRY share an identical property chain and differ only in block class, so a
     * change meant for both must be made in both places.
     */
    public static final RegistryObject<Block> QUARRY = BLOCKS.register("quarry", () -> new BlockQuarry(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151674_s)
                    .func_200948_a(4.0f, 10.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
    ));

    public static final RegistryObject<Block> ORE_QUARRY = BLOCKS.register("ore_quarry", () -> new BlockOreQuarry(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151674_s)
                    .func_200948_a(4.0f, 10.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
    ));

    /**
     * The only block here harvested with a shovel; it uses a single-float call where the metal
     * blocks use the two-float one.
     */
    public static final RegistryObject<Block> METALLIC_DIRT = BLOCKS.register("metallic_dirt", () -> new BlockMetallicDirt(
            AbstractBlock.Properties
                    .func_200945_a(Material.field_151595_p)
                    .func_200943_b(0.3f)
                    .func_200947_a(SoundType.field_185855_h)
                    .harvestTool(ToolType.SHOVEL)
    ));

    /**
     * Takes 0.0 in its single-float call and a light function returning 5, the only value below 15
     * among the blocks here that set one.
     */
    public static final RegistryObject<Block> MARKER = BLOCKS.register("marker", () -> new BlockMarker(
            AbstractBlock.Properties
                    .func_200945_a(Material.field_151575_d)
                    .func_200943_b(0.0f)
                    .func_200947_a(SoundType.field_185848_a)
                    .func_235838_a_((state) -> 5)
                    .func_226896_b_() // Not solid
                    .func_200942_a() // No collision
    ));

    /**
     * The only block here with random ticks; it sets no strength values and no harvest tool.
     */
    public static final RegistryObject<Block> ORETHORN_BUSH = BLOCKS.register("orethorn_bush", () -> new BlockOreThornPlant(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151585_k, MaterialColor.field_151669_i)
                    .func_200947_a(SoundType.field_222473_t)
                    .func_200944_c() // Random ticks
                    .func_226896_b_() // Not solid
                    .func_200942_a() // No collision
    ));

    /**
     * Keeps the harvest level 1 pickaxe rule, with 2.0 and 20.0 as its two floats.
     */
    public static final RegistryObject<Block> LIGHTNING_FURNACE = BLOCKS.register("lightning_furnace", () -> new BlockLightningFurnace(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
                    .func_200948_a(2.0f, 20.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
                    .harvestLevel(1)
    ));

    /**
     * STRUCTURAL_IRON and STRUCTURAL_GLASS share the second float 80.0 with LASER_DRILL, the
     * highest second value here; the glass uses BlockBasicTransparent and sets no harvest level.
     */
    public static final RegistryObject<Block> STRUCTURAL_IRON = BLOCKS.register("structural_iron", () -> new BlockBasic(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                    .func_200948_a(2.0f, 80.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
                    .harvestLevel(1)
    ));

    public static final RegistryObject<Block> STRUCTURAL_GLASS = BLOCKS.register("structural_glass", () -> new BlockBasicTransparent(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151592_s, MaterialColor.field_151646_E)
                    .func_200948_a(0.4f, 80.0f)
                    .func_200947_a(SoundType.field_185853_f)
                    .harvestTool(ToolType.PICKAXE)
    ));

    /**
     * FUSION_INTERFACE and FUSION_CORE differ in their first float (1.2 against 3.0) and in the
     * core's light function, which returns 15.
     */
    public static final RegistryObject<Block> FUSION_INTERFACE = BLOCKS.register("fusion_interface", () -> new BlockFusionInterface(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                    .func_200948_a(1.2f, 20.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
                    .harvestLevel(1)
    ));

    public static final RegistryObject<Block> FUSION_CORE = BLOCKS.register("fusion_core", () -> new BlockFusionCore(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151668_h)
                    .func_200948_a(3.0f, 20.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
                    .harvestLevel(1)
                    .func_235838_a_((state) -> 15)
    ));

    /**
     * Sets neither strength nor sound, only material, colour and the no-collision flag.
     */
    public static final RegistryObject<Block> GHOST_BLOCK = BLOCKS.register("ghost_block", () -> new BlockGhostBlueprint(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151579_a, MaterialColor.field_151649_A)
                    .func_200942_a() // No collision
    ));

    /**
     * Placed by ThrowableLightEntity beside an impact and on the list of blocks
     * ThrowableExplosiveEntity will not break, so thrown charges leave lights alone; it has the
     * small floats 0.1 and 1.0 and a light function returning 15.
     */
    public static final RegistryObject<Block> CAVE_LIGHT = BLOCKS.register("cave_light", () -> new BlockCaveLight(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
                    .func_200948_a(0.1f, 1.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
                    .func_235838_a_((state) -> 15)
    ));

    /**
     * Pickaxe-harvested with no harvest level, and floats of 0.3 and 1.0.
     */
    public static final RegistryObject<Block> BLUEPRINT_TABLE = BLOCKS.register("blueprint_table", () -> new BlockBlueprintTable(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151649_A)
                    .func_200948_a(0.3f, 1.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
    ));

    /**
     * Its floats (0.5, 3.0) are low for the metal blocks here, and it sets no harvest level.
     */
    public static final RegistryObject<Block> EXPERIENCE_SMELTER = BLOCKS.register("experience_smelter", () -> new BlockExperienceSmelter(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151573_f, MaterialColor.field_151672_u)
                    .func_200948_a(0.5f, 3.0f)
                    .func_200947_a(SoundType.field_185852_e)
                    .harvestTool(ToolType.PICKAXE)
    ));

    // Liquid Experience is not supposed to exist out of its multi-block structure and is made to render in shape of formed smelter
    public static final RegistryObject<Block> LIQUID_EXPERIENCE = BLOCKS.register("liquid_experience", () -> new BlockRenderSubject(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151586_h, MaterialColor.field_151672_u)
    ));

    /**
     * ThrowableExplosiveEntity takes its projectile item from this block; its first float is 0.0,
     * as with MARKER.
     */
    public static final RegistryObject<Block> EXPLOSIVE_CHARGE = BLOCKS.register("explosive_charge", () -> new BlockExplosiveCharge(
            AbstractBlock.Properties
                    .func_200949_a(Material.field_151590_u, MaterialColor.field_193562_N)
                    .func_200948_a(0.0f, 1.0f)
                    .func_200947_a(SoundType.field_222472_s)
    ));
}
