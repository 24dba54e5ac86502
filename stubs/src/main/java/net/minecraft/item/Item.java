// Stand-in for Minecraft's Item: an item with its tab, stack size, durability and Forge tool levels; uses do nothing by default.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    /** Each block's item; a BlockItem puts itself here when made. */
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected static final Random field_77697_d = new Random();

    private final ItemGroup group;
    private final int maxStackSize;
    private final int maxDamage;
    private final Map<ToolType, Integer> toolClasses;

    public Item(Item.Properties properties) {
        this.group = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.toolClasses = new HashMap<>(properties.toolClasses);
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    @Nullable
    public ItemGroup getGroup() {
        return group;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    /** item.<namespace>.<path> of the registry name. */
    public String func_77658_a() {
        ResourceLocation id = getRegistryName();
        return "item." + id.getNamespace() + "." + id.func_110623_a();
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    /** Forge: runs before the clicked block's own activation. */
    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public boolean func_195938_a(BlockState state, World world, BlockPos pos, @Nullable PlayerEntity player) {
        return true;
    }

    /** Mining speed on the state: 1 for a plain item. */
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    /** Forge: the item's level for that tool type, -1 when it is not such a tool. */
    public int getHarvestLevel(ItemStack stack, ToolType tool, @Nullable PlayerEntity player, @Nullable BlockState state) {
        Integer level = toolClasses.get(tool);
        return level == null ? -1 : level;
    }

    /** Whether repair can mend toRepair in an anvil. */
    public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    @Override
    public String toString() {
        ResourceLocation id = getRegistryName();
        return id == null ? super.toString() : id.toString();
    }

    public static class Properties {
        private ItemGroup group;
        private int maxStackSize = 64;
        private int maxDamage;
        private final Map<ToolType, Integer> toolClasses = new HashMap<>();

        public Item.Properties func_200916_a(ItemGroup group) {
            this.group = group;
            return this;
        }

        public Item.Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Item.Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        /** Sets the durability unless one was set already. */
        public Item.Properties defaultMaxDamage(int maxDamage) {
            return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
        }

        /** Forge: makes the item a tool of that type at that harvest level. */
        public Item.Properties addToolType(ToolType type, int level) {
            toolClasses.put(type, level);
            return this;
        }
    }
}
