// Stand-in for Minecraft's TieredItem: an item whose durability and repair item come from its tier.
package net.minecraft.item;

public class TieredItem extends Item {
    private final IItemTier tier;

    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.defaultMaxDamage(tier.func_200926_a()));
        this.tier = tier;
    }

    @Override
    public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
        return tier.func_200924_f().test(repair);
    }
}
