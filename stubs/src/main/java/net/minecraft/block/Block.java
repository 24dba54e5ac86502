// Stand-in for Minecraft's Block: states, default state, item form and drops. No loot tables: a block drops one item of itself (its asItem()) as an ItemEntity at the middle of the given position, nothing when its item is air; the tool does not change it.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock {
    protected static final Random RANDOM = new Random();

    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<Block, BlockState>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.create(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public boolean func_149653_t(BlockState state) {
        return properties.ticksRandomly();
    }

    public String func_149739_a() {
        ResourceLocation id = getRegistryName();
        return "block." + id.getNamespace() + "." + id.func_110623_a().replace('/', '.');
    }

    public void func_176206_d(IWorld world, BlockPos pos, BlockState state) {
    }

    public void func_190948_a(ItemStack stack, @Nullable IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    @Override
    public Item func_199767_j() {
        return Item.BLOCK_TO_ITEM.getOrDefault(this, Items.field_190931_a);
    }

    public boolean func_208619_r() {
        return false;
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.create(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public static void func_220059_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity tileEntity) {
        dropItself(state, world, pos);
    }

    public static void func_220054_a(BlockState state, World world, BlockPos pos, @Nullable TileEntity tileEntity,
                                     @Nullable Entity entity, ItemStack tool) {
        dropItself(state, world, pos);
    }

    private static void dropItself(BlockState state, World world, BlockPos pos) {
        if (world.field_72995_K) return;
        Item item = state.func_177230_c().func_199767_j();
        if (item == null || item == Items.field_190931_a) return;
        ItemEntity drop = new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D,
                pos.func_177952_p() + 0.5D, new ItemStack(item));
        world.func_217376_c(drop);
    }

    /** Forge: whether the block holds a tile entity (none by default). */
    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    /** Forge: a new tile entity for the state, when hasTileEntity says so. */
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    /** Forge: the tool that mines the block fastest and is needed to harvest it (null: any). */
    @Nullable
    public ToolType getHarvestTool(BlockState state) {
        return properties.harvestTool();
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
