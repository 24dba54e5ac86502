/*
 * Defines a plain item that adds its tooltip lines through Formatting.lore and leaves every other
 * behavior to Item.
 */
package aardvark.phytomining.items;

import aardvark.phytomining.util.Formatting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * Plain item whose only added behavior is the tooltip.
 */
public class ItemBasic extends Item {
    public ItemBasic(Properties properties) {
        super(properties);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // The base tooltip method is not called, so every line this item shows is one that
        // Formatting.lore appends to the list it is given.
        Formatting.lore(tooltip, stack);
    }
}
