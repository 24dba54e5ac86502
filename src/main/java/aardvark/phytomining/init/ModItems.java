/*
 * Declares the mod's items in one deferred register under the phytomining namespace, and puts
 * every entry in ModItemGroups.PHYTOMINING_TAB. Each entry is a supplier, so no item is built when
 * the class loads; it is built when Forge fires the item registry event. The six working upgrades
 * pair an ItemUpgrade with an EnumUpgrade value, and ItemUpgrade.getItemFromUpgrade maps those
 * values back to these registry objects. The four blueprints share ItemBlueprint, whose structure
 * is attached separately. Calling get() on any entry only makes sense after registration has run.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.items.ItemBasic;
import aardvark.phytomining.items.ItemBlueprint;
import aardvark.phytomining.items.ItemCaveExcavator;
import aardvark.phytomining.items.ItemCaveLightCannon;
import aardvark.phytomining.items.ItemMiningDrill;
import aardvark.phytomining.items.ItemUpgrade;
import aardvark.phytomining.items.ItemUtilityTool;
import aardvark.phytomining.properties.EnumUpgrade;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Nothing here is registered until this register is attached to the mod event bus. Each
     * entry's registry name is the first argument to register, under the phytomining namespace.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "phytomining");

    /**
     * The EnumUpgrade passed here is what ItemUpgrade writes into a laser drill's
     * PROPERTY_UPGRADE, and getItemFromUpgrade keeps the same pairings in reverse, so a new
     * upgrade needs an entry in both places.
     */
    public static final RegistryObject<Item> UPGRADE_MAGNETIC = ITEMS.register("upgrade_magnetic",
            () -> new ItemUpgrade(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB), EnumUpgrade.MAGNETIC));
    public static final RegistryObject<Item> UPGRADE_FORTUNE = ITEMS.register("upgrade_fortune",
            () -> new ItemUpgrade(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB), EnumUpgrade.FORTUNE));
    public static final RegistryObject<Item> UPGRADE_SILK = ITEMS.register("upgrade_silk",
            () -> new ItemUpgrade(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB), EnumUpgrade.SILK));
    public static final RegistryObject<Item> UPGRADE_WIDE = ITEMS.register("upgrade_wide",
            () -> new ItemUpgrade(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB), EnumUpgrade.WIDE));
    public static final RegistryObject<Item> UPGRADE_SPEED = ITEMS.register("upgrade_speed",
            () -> new ItemUpgrade(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB), EnumUpgrade.SPEED));
    public static final RegistryObject<Item> UPGRADE_RANGE = ITEMS.register("upgrade_range",
            () -> new ItemUpgrade(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB), EnumUpgrade.RANGE));
    /**
     * The blank upgrade is a plain ItemBasic with no EnumUpgrade. It cannot be applied to a drill,
     * and no case in getItemFromUpgrade returns it.
     */
    public static final RegistryObject<Item> UPGRADE_BLANK = ITEMS.register("upgrade_blank",
            () -> new ItemBasic(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    public static final RegistryObject<Item> ORETHORN_SEED = ITEMS.register("orethorn_seed",
            () -> new ItemBasic(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    public static final RegistryObject<Item> BASIC_FOCUS = ITEMS.register("basic_focus",
            () -> new ItemBasic(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    public static final RegistryObject<Item> CRYSTALLINE_FOCUS = ITEMS.register("crystalline_focus",
            () -> new ItemBasic(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    /**
     * The drill takes its tier numbers from ModToolTier.MINING_DRILL, not from the properties
     * built here.
     */
    public static final RegistryObject<Item> MINING_DRILL = ITEMS.register("mining_drill",
            () -> new ItemMiningDrill(ModToolTier.MINING_DRILL, new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    /**
     * The utility tool adds func_200917_a(1), the same call ItemBlueprint's constructor makes on
     * its own properties.
     */
    public static final RegistryObject<Item> UTILITY_TOOL = ITEMS.register("utility_tool",
            () -> new ItemUtilityTool(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)
                    .func_200917_a(1)));
    /**
     * In this file the two cannons differ only in their class and in the value given to
     * func_200918_c: 512 for the light cannon and 1280 for the excavator.
     */
    public static final RegistryObject<Item> CAVE_LIGHT_CANNON = ITEMS.register("cave_light_cannon",
            () -> new ItemCaveLightCannon(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)
                    .func_200918_c(512)));
    public static final RegistryObject<Item> CAVE_EXCAVATOR = ITEMS.register("cave_excavator",
            () -> new ItemCaveExcavator(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)
                    .func_200918_c(1280)));
    /**
     * Blueprints are typed as RegistryObject<ItemBlueprint>, so callers can reach getStructure and
     * setBluePrintStructure without a cast. ItemBlueprint's tooltip tells the plain blueprint from
     * the other three by comparing against BLUEPRINT.
     */
    public static final RegistryObject<ItemBlueprint> BLUEPRINT = ITEMS.register("blueprint",
            () -> new ItemBlueprint(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    public static final RegistryObject<ItemBlueprint> BLUEPRINT_LIGHTNING_FURNACE = ITEMS.register("blueprint_lightning_furnace",
            () -> new ItemBlueprint(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    public static final RegistryObject<ItemBlueprint> BLUEPRINT_FUSION_REACTOR = ITEMS.register("blueprint_fusion_reactor",
            () -> new ItemBlueprint(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
    public static final RegistryObject<ItemBlueprint> BLUEPRINT_EXPERIENCE_SMELTER = ITEMS.register("blueprint_experience_smelter",
            () -> new ItemBlueprint(new Item.Properties()
                    .func_200916_a(ModItemGroups.PHYTOMINING_TAB)));
}
