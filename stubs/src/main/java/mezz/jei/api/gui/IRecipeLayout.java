// Stand-in for JEI's IRecipeLayout: the layout of one shown recipe.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;

public interface IRecipeLayout
{
    IGuiItemStackGroup getItemStacks();
}
