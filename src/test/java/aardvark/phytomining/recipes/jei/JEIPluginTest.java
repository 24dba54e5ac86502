/*
 * Checks what StandInJeiRuntime recorded once TestHost.mod() has run: three recipe categories in a
 * fixed order with their titles, the recipe count of each, and the catalyst items of each
 * category, including the vanilla blasting one. A second test lays out the recipe at index 1 (the
 * second recipe) of each category through show and checks that slot 0 is an input and slot 1 an
 * output, each with its position, item and count. The private helpers turn the runtime's untyped
 * recipe and catalyst lists into items that can be compared by list equality.
 */
package aardvark.phytomining.recipes.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.StandInJeiRuntime;
import mezz.jei.api.constants.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.Test;

/** The JEI categories, their recipes, slot layouts and catalysts. */
class JEIPluginTest {
    /**
     * The mod's own category uids, used both to look up recipes and catalysts and to pick a
     * category for show.
     */
    private static final ResourceLocation FUSION = JEIPlugin.ModJEIConstants.CATEGORY_FUSION;
    private static final ResourceLocation BLUEPRINTS = JEIPlugin.ModJEIConstants.CATEGORY_BLUEPRINTS;
    private static final ResourceLocation CRAFTING = JEIPlugin.ModJEIConstants.CATEGORY_BLUEPRINT_CRAFTING;

    @Test
    void pluginRegistersCategoriesRecipesAndCatalysts() {
        TestHost.mod();
        // Titles are checked by position, so the categories must be registered in exactly this
        // order.
        String[] titles = {"Fusion Core", "Blueprint", "Blueprint Table"};
        List<IRecipeCategory<?>> categories = StandInJeiRuntime.getCategories();
        assertEquals(3, categories.size());
        for (int i = 0; i < 3; i++) {
            IRecipeCategory<?> category = categories.get(i);
            assertEquals(titles[i], category.getTitle());
        }
        assertEquals(7, StandInJeiRuntime.getRecipes(FUSION).size());
        assertEquals(3, StandInJeiRuntime.getRecipes(BLUEPRINTS).size());
        assertEquals(3, StandInJeiRuntime.getRecipes(CRAFTING).size());

        // The lists are compared element by element, so catalysts must be registered in this order
        // for each uid.
        assertEquals(items(ModBlocks.LIGHTNING_FURNACE.get().func_199767_j(), ModBlocks.EXPERIENCE_SMELTER.get().func_199767_j()),
                catalysts(VanillaRecipeCategoryUid.BLASTING));
        assertEquals(items(ModBlocks.FUSION_CORE.get().func_199767_j(), ModBlocks.FUSION_INTERFACE.get().func_199767_j()), catalysts(FUSION));
        assertEquals(items(ModBlocks.BLUEPRINT_TABLE.get().func_199767_j()), catalysts(CRAFTING));
        assertEquals(items(ModItems.BLUEPRINT.get()), catalysts(BLUEPRINTS));
    }

    @Test
    void shownRecipesFillTheirSlots() {
        TestHost.mod();
        StandInJeiRuntime.ItemStackGroup iron = show(FUSION, 1);
        // The second fusion recipe shows 4 of one item as input at (10, 10) and 8 of another as
        // output at (50, 10).
        assertSlot(iron.getSlot(0), true, 10, 10, Blocks.field_150366_p.func_199767_j(), 4);
        assertSlot(iron.getSlot(1), false, 50, 10, Items.field_151042_j, 8);

        StandInJeiRuntime.ItemStackGroup blueprint = show(BLUEPRINTS, 1);
        assertSlot(blueprint.getSlot(0), true, 24, 16, ModItems.BLUEPRINT_FUSION_REACTOR.get(), 1);
        assertSlot(blueprint.getSlot(1), false, 88, 16, ModBlocks.FUSION_CORE.get().func_199767_j(), 1);

        StandInJeiRuntime.ItemStackGroup crafting = show(CRAFTING, 1);
        assertSlot(crafting.getSlot(0), true, 10, 10, ModItems.BLUEPRINT.get(), 1);
        assertSlot(crafting.getSlot(1), false, 50, 10, ModItems.BLUEPRINT_FUSION_REACTOR.get(), 1);
    }

    /**
     * getCategory gives null for an unknown uid, and get(index) throws IndexOutOfBoundsException
     * when the category has index or fewer recipes.
     */
    private static StandInJeiRuntime.ItemStackGroup show(ResourceLocation uid, int index) {
        return StandInJeiRuntime.show(StandInJeiRuntime.getCategory(uid), StandInJeiRuntime.getRecipes(uid).get(index)).getItemStacks();
    }

    /**
     * Each slot must show exactly one stack; assertSame compares the item by identity, since
     * registry items are single shared instances.
     */
    private static void assertSlot(StandInJeiRuntime.Slot slot, boolean input, int x, int y, Item item, int count) {
        assertEquals(input, slot.input);
        assertEquals(x, slot.x);
        assertEquals(y, slot.y);
        assertEquals(1, slot.stacks.size());
        assertSame(item, slot.stacks.get(0).func_77973_b());
        assertEquals(count, slot.stacks.get(0).func_190916_E());
    }

    /**
     * Builds a mutable list so that List.equals can compare it with the result of catalysts.
     */
    private static List<Item> items(Item... items) {
        List<Item> list = new ArrayList<>();
        for (Item item : items) list.add(item);
        return list;
    }

    private static List<Item> catalysts(ResourceLocation uid) {
        List<Item> list = new ArrayList<>();
        // Every catalyst is cast to ItemStack, so a catalyst of any other ingredient type fails
        // the test with ClassCastException.
        for (Object catalyst : StandInJeiRuntime.getCatalysts(uid)) list.add(((ItemStack) catalyst).func_77973_b());
        return list;
    }
}
