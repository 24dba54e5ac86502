package aardvark.phytomining.items;

import aardvark.phytomining.util.Formatting;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * A pickaxe whose durability, speed, damage, harvest level and repair item all come from its tier.
 */
public class ItemMiningDrill extends PickaxeItem {
    public ItemMiningDrill(IItemTier tier, Properties properties) {
        // The same attack damage and speed modifiers as a vanilla pickaxe; the tier adds its own
        // damage on top.
        super(tier, 1, -2.8F, properties);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        Formatting.lore(tooltip, stack);
    }
}
