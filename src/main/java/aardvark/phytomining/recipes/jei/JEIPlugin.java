/*
 * Exposes the mod's recipes to JEI through three recipe categories, each tied to catalyst blocks
 * or items. JEI calls registerCategories, registerRecipes and registerRecipeCatalysts, and recipes
 * and catalysts reach a category through the Uid its getUid returns, all drawn from
 * ModJEIConstants. Fusion wrappers come from FusionReactorRecipes.RECIPES. Each blueprint in
 * Blueprints.BLUEPRINTS yields two wrappers: the blank blueprint to that blueprint, and that
 * blueprint to its structure's core block. Every category copies a wrapper's lists into
 * IIngredients in setIngredients, then setRecipe places the first input and first output into two
 * slots.
 */
package aardvark.phytomining.recipes.jei;

import aardvark.phytomining.init.Blueprints;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.items.ItemBlueprint;
import aardvark.phytomining.recipes.FusionReactorRecipes;
import aardvark.phytomining.util.Formatting;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaRecipeCategoryUid;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

@JeiPlugin
public class JEIPlugin implements IModPlugin {
    /**
     * Resource locations shared by registration and the categories' getUid; changing one changes
     * which category recipes and catalysts are attached to.
     */
    public static class ModJEIConstants
    {
        public static final ResourceLocation CATEGORY_FUSION = new ResourceLocation("phytomining", "fusion");
        public static final ResourceLocation CATEGORY_BLUEPRINTS = new ResourceLocation("phytomining", "blueprints");
        public static final ResourceLocation CATEGORY_BLUEPRINT_CRAFTING = new ResourceLocation("phytomining", "blueprint_crafting");
    }

    @Override
    @Nonnull
    public ResourceLocation getPluginUid() {
        // Names this plugin to JEI, in the same phytomining namespace as the category ids.
        return new ResourceLocation("phytomining", "plugin_phytomining");
    }

    @Override
    public void registerRecipeCatalysts(@Nonnull IRecipeCatalystRegistration registry) {
        // Both blocks are attached to JEI's vanilla blasting category rather than a mod category,
        // so they are shown alongside blasting recipes.
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.LIGHTNING_FURNACE.get()), VanillaRecipeCategoryUid.BLASTING);
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.EXPERIENCE_SMELTER.get()), VanillaRecipeCategoryUid.BLASTING);

        //Fusion stuff
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.FUSION_CORE.get()), FusionJeiCategory.Uid);
        // Either fusion block shows the same fusion recipe list.
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.FUSION_INTERFACE.get()), FusionJeiCategory.Uid);

        //Blueprints stuff
        registry.addRecipeCatalyst(new ItemStack(ModBlocks.BLUEPRINT_TABLE.get()), BlueprintCraftingJeiCategory.Uid);
        // The table is attached to the category listing blank blueprint to specific blueprint, and
        // the blueprint item to the category pairing each blueprint with its core block.
        registry.addRecipeCatalyst(new ItemStack(ModItems.BLUEPRINT.get()), BlueprintsJeiCategory.Uid);
    }

    /**
     * Set in registerCategories and null before JEI calls it; being public and static, it can be
     * read from anywhere once set.
     */
    public static IJeiHelpers jeiHelper;
    @Override
    public void registerCategories(@Nonnull IRecipeCategoryRegistration registration) {
        jeiHelper = registration.getJeiHelpers();

        // Each category uses the GUI helper only in its constructor, to make its background
        // drawable.
        registration.addRecipeCategories(new FusionJeiCategory(jeiHelper.getGuiHelper()));
        registration.addRecipeCategories(new BlueprintsJeiCategory(jeiHelper.getGuiHelper()));
        registration.addRecipeCategories(new BlueprintCraftingJeiCategory(jeiHelper.getGuiHelper()));
    }

    @Override
    public void registerRecipes(@Nonnull IRecipeRegistration registration) {
        // Each list is paired with the Uid its category returns from getUid, which is how JEI
        // routes wrappers to categories.
        registration.addRecipes(generateFusionRecipes(), FusionJeiCategory.Uid);
        registration.addRecipes(generateBlueprintsRecipes(), BlueprintsJeiCategory.Uid);
        registration.addRecipes(generateBlueprintCraftingRecipes(), BlueprintCraftingJeiCategory.Uid);
    }

    /**
     * Builds one wrapper per entry in RECIPES, in list order, so only recipes loaded by the time
     * this runs appear. A recipe with amountIn 4 and amountOut 1 shows a 4-item input stack and a
     * 1-item output stack.
     */
    private List<FusionJeiCategory.FusionRecipeWrapper> generateFusionRecipes()
    {
        List<FusionJeiCategory.FusionRecipeWrapper> recipes = new ArrayList<>();

        for (FusionReactorRecipes.FRRecipe recipe : FusionReactorRecipes.RECIPES)
        {
            ArrayList<ItemStack> inputs = new ArrayList<>();
            ArrayList<ItemStack> outputs = new ArrayList<>();

            inputs.add(new ItemStack(recipe.getIngredient(), recipe.getAmountIn()));
            outputs.add(new ItemStack(recipe.getResult(), recipe.getAmountOut()));

            recipes.add(new FusionJeiCategory.FusionRecipeWrapper(inputs, outputs));
        }

        return recipes;
    }

    /**
     * Every blueprint gets the same input, one plain ModItems.BLUEPRINT stack, and itself as
     * output, giving one recipe per blueprint.
     */
    private List<BlueprintCraftingJeiCategory.BlueprintCraftingRecipeWrapper> generateBlueprintCraftingRecipes()
    {
        List<BlueprintCraftingJeiCategory.BlueprintCraftingRecipeWrapper> recipes = new ArrayList<>();

        for (ItemBlueprint bp : Blueprints.BLUEPRINTS)
        {
            ArrayList<ItemStack> inputs = new ArrayList<>();
            ArrayList<ItemStack> outputs = new ArrayList<>();

            inputs.add(new ItemStack(ModItems.BLUEPRINT.get()));
            outputs.add(new ItemStack(bp));

            recipes.add(new BlueprintCraftingJeiCategory.BlueprintCraftingRecipeWrapper(inputs, outputs));
        }

        return recipes;
    }

    /**
     * Input is the blueprint itself and output is one stack of getStructure().getCoreBlock(), so
     * the list follows Blueprints.BLUEPRINTS order.
     */
    private List<BlueprintsJeiCategory.BlueprintsRecipeWrapper> generateBlueprintsRecipes() {
        List<BlueprintsJeiCategory.BlueprintsRecipeWrapper> recipes = new ArrayList<>();

        for (ItemBlueprint bp : Blueprints.BLUEPRINTS)
        {
            ArrayList<ItemStack> inputs = new ArrayList<>();
            ArrayList<ItemStack> outputs = new ArrayList<>();

            inputs.add(new ItemStack(bp));
            outputs.add(new ItemStack(bp.getStructure().getCoreBlock()));

            recipes.add(new BlueprintsJeiCategory.BlueprintsRecipeWrapper(inputs, outputs));
        }

        return recipes;
    }

    /**
     * Category for the blueprint table; its layout matches FusionJeiCategory, with an 80 by 40
     * background and slots at (10,10) and (50,10).
     */
    public static class BlueprintCraftingJeiCategory implements IRecipeCategory<BlueprintCraftingJeiCategory.BlueprintCraftingRecipeWrapper> {
        /**
         * Keeps the given lists themselves, not copies, and exposes them to setIngredients.
         */
        public static class BlueprintCraftingRecipeWrapper
        {
            public BlueprintCraftingRecipeWrapper(ArrayList<ItemStack> input, ArrayList<ItemStack> output) {
                this.input = input;
                this.output = output;
            }

            public ArrayList<ItemStack> getInput() {
                return this.input;
            }

            public ArrayList<ItemStack> getOutput() {
                return this.output;
            }

            private ArrayList<ItemStack> input;
            private ArrayList<ItemStack> output;
        }

        /**
         * Static, so all instances share it; getUid returns it, and registerRecipes and
         * registerRecipeCatalysts refer to the same field.
         */
        private static    ResourceLocation   Uid                = ModJEIConstants.CATEGORY_BLUEPRINT_CRAFTING;

        /**
         * Slot indexes given to init and later to set; the two distinct values keep input and
         * output in separate slots.
         */
        private static final int             input1              = 0;
        private static final int              output1             = 1;

        /**
         * Computed once per instance from the table block's func_149739_a value through
         * Formatting.lang.
         */
        private final  String                 title               = Formatting.lang(ModBlocks.BLUEPRINT_TABLE.get().func_149739_a());

        private IDrawable                      background;

        public BlueprintCraftingJeiCategory(IGuiHelper guiHelper){
            // Takes the 80 by 40 region at the top-left of bg.png; the two slots at x 10 and 50
            // sit inside it.
            background = guiHelper.createDrawable(new ResourceLocation("phytomining",
                    "textures/gui/bg.png"), 0, 0, 80, 40);
        }

        @Override
        @Nonnull
        public ResourceLocation getUid() {
            return Uid;
        }

        @Override
        @Nonnull
        public Class<? extends BlueprintCraftingRecipeWrapper> getRecipeClass() {
            return BlueprintCraftingRecipeWrapper.class;
        }

        @Override
        @Nonnull
        public String getTitle() {
            return title;
        }

        @Override
        @Nonnull
        public IDrawable getBackground() {
            return background;
        }

        @Nullable
        @Override
        public IDrawable getIcon() {
            return null;
        }

        @Override
        public void setIngredients(@Nonnull BlueprintCraftingRecipeWrapper recipeWrapper, @Nonnull IIngredients iIngredients) {
            // setRecipe reads the stacks back from IIngredients, not from the wrapper, so the
            // lists set here are what appears in the slots.
            iIngredients.setInputs(VanillaTypes.ITEM, recipeWrapper.getInput());
            iIngredients.setOutputs(VanillaTypes.ITEM, recipeWrapper.getOutput());
        }

        @Override
        public void setRecipe(@Nonnull IRecipeLayout iRecipeLayout, @Nonnull BlueprintCraftingRecipeWrapper recipeWrapper, @Nonnull IIngredients iIngredients) {
            IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();

            // true marks the input slot. Each list built by generateBlueprintCraftingRecipes holds
            // one stack, so get(0) takes the whole input or output, and an empty list would throw
            // IndexOutOfBoundsException.
            stacks.init(input1, true, 10,10);
            stacks.set(input1, iIngredients.getInputs(VanillaTypes.ITEM).get(0));

            stacks.init(output1, false, 50, 10);
            stacks.set(output1, iIngredients.getOutputs(VanillaTypes.ITEM).get(0));
        }
    }

    /**
     * Category reached from the blueprint item; unlike the other two it has a 128 by 96
     * background, wider slot spacing and an explicit draw.
     */
    public static class BlueprintsJeiCategory implements IRecipeCategory<BlueprintsJeiCategory.BlueprintsRecipeWrapper> {
        /**
         * Same holder shape as the other wrappers, storing the given lists without copying.
         */
        public static class BlueprintsRecipeWrapper
        {
            public BlueprintsRecipeWrapper(ArrayList<ItemStack> input, ArrayList<ItemStack> output) {
                this.input = input;
                this.output = output;
            }

            public ArrayList<ItemStack> getInput() {
                return this.input;
            }

            public ArrayList<ItemStack> getOutput() {
                return this.output;
            }

            private ArrayList<ItemStack> input;
            private ArrayList<ItemStack> output;
        }

        private static    ResourceLocation   Uid                = ModJEIConstants.CATEGORY_BLUEPRINTS;

        private static final int             input1              = 0;
        private static final int             output1             = 1;

        /**
         * The title comes from the blueprint item's func_77658_a value through Formatting.lang,
         * once per instance.
         */
        private final  String                 title               = Formatting.lang(ModItems.BLUEPRINT.get().func_77658_a());

        private IDrawable                      background;

        public BlueprintsJeiCategory(IGuiHelper guiHelper){
            // A 128 by 96 region, larger than the other categories' 80 by 40, which fits slots at
            // x 24 and 88, y 16.
            background = guiHelper.createDrawable(new ResourceLocation("phytomining",
                    "textures/gui/bg.png"), 0, 0, 128, 96);
        }

        @Override
        @Nonnull
        public ResourceLocation getUid() {
            return Uid;
        }

        @Override
        @Nonnull
        public Class<? extends BlueprintsRecipeWrapper> getRecipeClass() {
            return BlueprintsRecipeWrapper.class;
        }

        @Override
        @Nonnull
        public String getTitle() {
            return title;
        }

        @Override
        @Nonnull
        public IDrawable getBackground() {
            return background;
        }

        @Nullable
        @Override
        public IDrawable getIcon() {
            return null;
        }

        @Override
        public void setIngredients(@Nonnull BlueprintsRecipeWrapper recipeWrapper, @Nonnull IIngredients iIngredients) {
            iIngredients.setInputs(VanillaTypes.ITEM, recipeWrapper.getInput());
            iIngredients.setOutputs(VanillaTypes.ITEM, recipeWrapper.getOutput());
        }

        /**
         * Adds no drawing of its own beyond the background and slots.
         */
        @Override
        public void draw(BlueprintsRecipeWrapper recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
        }

        @Override
        public void setRecipe(@Nonnull IRecipeLayout iRecipeLayout, @Nonnull BlueprintsRecipeWrapper recipeWrapper, @Nonnull IIngredients iIngredients) {
            IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();

            // Input at (24,16) and output at (88,16), 64 pixels apart; get(0) relies on each list
            // holding one stack.
            stacks.init(input1, true, 24, 16);
            stacks.set(input1, iIngredients.getInputs(VanillaTypes.ITEM).get(0));

            stacks.init(output1, false, 88, 16);
            stacks.set(output1, iIngredients.getOutputs(VanillaTypes.ITEM).get(0));
        }
    }

    /**
     * Category for fusion recipes, attached to the fusion core and interface; the title uses the
     * fusion core's translated name.
     */
    public static class FusionJeiCategory implements IRecipeCategory<FusionJeiCategory.FusionRecipeWrapper> {
        /**
         * Holds one input and one output stack list per recipe, stored as given.
         */
        public static class FusionRecipeWrapper
        {
            public FusionRecipeWrapper(ArrayList<ItemStack> input, ArrayList<ItemStack> output) {
                this.input = input;
                this.output = output;
            }

            public ArrayList<ItemStack> getInput() {
                return this.input;
            }

            public ArrayList<ItemStack> getOutput() {
                return this.output;
            }

            private ArrayList<ItemStack> input;
            private ArrayList<ItemStack> output;
        }

        /**
         * Static and shared by all instances, read by getUid and the plugin's registration
         * methods.
         */
        private static    ResourceLocation   Uid                = ModJEIConstants.CATEGORY_FUSION;

        private static final int             input1              = 0;
        private static final int             output1             = 1;

        private final  String                 title               = Formatting.lang(ModBlocks.FUSION_CORE.get().func_149739_a());

        private IDrawable                      background;

        public FusionJeiCategory(IGuiHelper guiHelper){
            // Same 80 by 40 region of bg.png as the blueprint crafting category.
            background = guiHelper.createDrawable(new ResourceLocation("phytomining",
                    "textures/gui/bg.png"), 0, 0, 80, 40);
        }

        @Override
        @Nonnull
        public ResourceLocation getUid() {
            return Uid;
        }

        @Override
        @Nonnull
        public Class<? extends FusionRecipeWrapper> getRecipeClass() {
            return FusionRecipeWrapper.class;
        }

        @Override
        @Nonnull
        public String getTitle() {
            return title;
        }

        @Override
        @Nonnull
        public IDrawable getBackground() {
            return background;
        }

        @Nullable
        @Override
        public IDrawable getIcon() {
            return null;
        }

        @Override
        public void setIngredients(@Nonnull FusionRecipeWrapper recipeWrapper, @Nonnull IIngredients iIngredients) {
            // The counts set from amountIn and amountOut in generateFusionRecipes travel with
            // these stacks into the slots.
            iIngredients.setInputs(VanillaTypes.ITEM, recipeWrapper.getInput());
            iIngredients.setOutputs(VanillaTypes.ITEM, recipeWrapper.getOutput());
        }

        @Override
        public void setRecipe(@Nonnull IRecipeLayout iRecipeLayout, @Nonnull FusionRecipeWrapper recipeWrapper, @Nonnull IIngredients iIngredients) {
            IGuiItemStackGroup stacks = iRecipeLayout.getItemStacks();

            // get(0) depends on generateFusionRecipes putting exactly one stack in each list;
            // input goes at (10,10) and output at (50,10).
            stacks.init(input1, true, 10,10);
            stacks.set(input1, iIngredients.getInputs(VanillaTypes.ITEM).get(0));

            stacks.init(output1, false, 50, 10);
            stacks.set(output1, iIngredients.getOutputs(VanillaTypes.ITEM).get(0));
        }
    }
}
