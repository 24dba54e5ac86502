// Stand-in for Minecraft's AbstractBlock: a block's properties (only those something reads are kept) and the vanilla defaults of its behaviour (full cube, valid everywhere, right-click PASS).
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> implements IItemProvider {
    protected final AbstractBlock.Properties properties;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.properties = properties;
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state;
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state;
    }

    public VoxelShape func_196247_c(BlockState state, IBlockReader world, BlockPos pos) {
        return func_220053_a(state, world, pos, null);
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world,
                                    BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    /** Light absorbed: a solid (occluding) block absorbs all 15 levels, any other none. */
    public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
        return properties.solid ? 15 : 0;
    }

    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        return null;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.fullCube();
    }

    public boolean func_220074_n(BlockState state) {
        return false;
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
                                           BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
    }

    public abstract Item func_199767_j();

    /** The properties a block is made with; of them the stand-in keeps only what something reads. */
    public static class Properties {
        private ToolType harvestTool;
        private boolean solid = true;
        private boolean ticksRandomly;

        private Properties() {
        }

        /**
         * Minecraft keeps the material (and, in the two-argument form, the colour) on the
         * properties; this stub ignores both.
         */
        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new AbstractBlock.Properties();
        }

        public static AbstractBlock.Properties func_200949_a(Material material, MaterialColor color) {
            return new AbstractBlock.Properties();
        }

        public AbstractBlock.Properties func_200942_a() {
            this.solid = false;
            return this;
        }

        public AbstractBlock.Properties func_226896_b_() {
            this.solid = false;
            return this;
        }

        public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        /**
         * Minecraft stores hardness and resistance; this stub drops them, as it drops the sound
         * type, the light level function and the harvest level below.
         */
        public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        public AbstractBlock.Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public AbstractBlock.Properties func_200947_a(SoundType soundType) {
            return this;
        }

        public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            return this;
        }

        public AbstractBlock.Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }

        public AbstractBlock.Properties harvestLevel(int harvestLevel) {
            return this;
        }

        ToolType harvestTool() {
            return harvestTool;
        }

        boolean ticksRandomly() {
            return ticksRandomly;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        private BlockState self() {
            return (BlockState) this;
        }

        public Block func_177230_c() {
            return this.instance;
        }

        public BlockState func_185907_a(Rotation rotation) {
            return instance.func_185499_a(self(), rotation);
        }

        public boolean func_196955_c(IWorldReader world, BlockPos pos) {
            return instance.func_196260_a(self(), world, pos);
        }

        public INamedContainerProvider func_215699_b(World world, BlockPos pos) {
            return instance.func_220052_b(self(), world, pos);
        }

        public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
            return instance.func_225533_a_(self(), world, hit.func_216350_a(), player, hand, hit);
        }

        /** The block's state after its neighbour on that side changed. */
        public BlockState updatePostPlacement(Direction facing, BlockState facingState, IWorld world, BlockPos currentPos,
                                              BlockPos facingPos) {
            return instance.func_196271_a(self(), facing, facingState, world, currentPos, facingPos);
        }

        /** Air, cave air and void air are air. */
        public boolean isAir() {
            return instance instanceof AirBlock;
        }
    }
}
