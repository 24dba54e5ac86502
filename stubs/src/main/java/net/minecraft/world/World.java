// Stand-in for Minecraft's World: blocks by position (air where unset), tile entities, entities, game time, recorded sounds and particles. Plain rules: a position is powered (isBlockPowered) when one of its 6 neighbours is a block of redstone; a set without flag 16 calls each neighbour's updatePostPlacement and sets what it returns (air breaks the neighbour with drops), as the game does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/**
 * Setting a block here never calls the old state's onReplaced, the new state's onBlockAdded or any
 * neighbour's neighborChanged, and of the flags only 16 is read; in the game, flag 1 notifies
 * neighbours and flag 2 sends the change to clients.
 */
public class World implements IWorld {
    private static final Direction[] UPDATE_ORDER = {Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH,
            Direction.DOWN, Direction.UP};

    public final boolean field_72995_K;
    /** The kind of every particle added, in order. */
    public final List<IParticleData> particles = new ArrayList<IParticleData>();
    /** Every sound played, in order. */
    public final List<SoundEvent> sounds = new ArrayList<SoundEvent>();

    private final Map<BlockPos, BlockState> blocks = new HashMap<BlockPos, BlockState>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<BlockPos, TileEntity>();
    private final List<Entity> entities = new ArrayList<Entity>();
    private final Random random = new Random();
    private long gameTime;
    private RecipeManager recipeManager;

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        // Any unset position is air here, with no build-height limit, while the game gives void
        // air outside the build height.
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags, 512);
    }

    private boolean setBlockState(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        if (state == Blocks.field_150350_a.func_176223_P()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        Block block = state.func_177230_c();
        TileEntity te = tileEntities.get(pos);
        if (te != null && (old.func_177230_c() != block || !block.hasTileEntity(state))) {
            tileEntities.remove(pos);
            te.func_145843_s();
            te = null;
        }
        if (te == null && block.hasTileEntity(state)) {
            te = block.createTileEntity(state, this);
            if (te != null) {
                te.setWorldAndPos(this, pos);
                tileEntities.put(pos, te);
            }
        }
        if ((flags & 16) == 0 && recursionLeft > 0) {
            updateNeighbours(pos, state, flags & ~33, recursionLeft - 1);
        }
        return true;
    }

    private void updateNeighbours(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        for (Direction direction : UPDATE_ORDER) {
            BlockPos neighbourPos = pos.func_177972_a(direction);
            BlockState neighbour = func_180495_p(neighbourPos);
            BlockState updated = neighbour.updatePostPlacement(direction.func_176734_d(), state, this, neighbourPos, pos);
            if (updated != neighbour) {
                if (updated.isAir()) {
                    destroyBlock(neighbourPos, true, recursionLeft);
                } else {
                    setBlockState(neighbourPos, updated, flags, recursionLeft);
                }
            }
        }
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        return destroyBlock(pos, dropBlock, 512);
    }

    private boolean destroyBlock(BlockPos pos, boolean dropBlock, int recursionLeft) {
        BlockState state = func_180495_p(pos);
        if (state.isAir()) {
            return false;
        }
        if (dropBlock) {
            Block.func_220059_a(state, this, pos, func_175625_s(pos));
        }
        // The block always becomes air here, while the game's destroyBlock puts the position's
        // fluid block in its place and plays the break effect.
        return setBlockState(pos, Blocks.field_150350_a.func_176223_P(), 3, recursionLeft);
    }

    public boolean func_217376_c(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    /** Host: the entities in the world, in the order they were added. */
    public List<Entity> getEntities() {
        return Collections.unmodifiableList(entities);
    }

    public long func_72820_D() {
        return gameTime;
    }

    /** Host: one game tick: time + 1, each tickable tile entity, each entity; removed entities then leave. */
    public void tick() {
        gameTime++;
        for (TileEntity te : new ArrayList<TileEntity>(tileEntities.values())) {
            if (te instanceof ITickableTileEntity && !te.isRemoved()) {
                ((ITickableTileEntity) te).func_73660_a();
            }
        }
        for (Entity entity : new ArrayList<Entity>(entities)) {
            if (!entity.isRemoved()) {
                entity.func_70071_h_();
            }
        }
        List<Entity> gone = new ArrayList<Entity>();
        for (Entity entity : entities) {
            if (entity.isRemoved()) gone.add(entity);
        }
        entities.removeAll(gone);
    }

    /** Host: a random tick at pos, given to the block when its state ticks randomly (server worlds only). */
    public void randomTick(BlockPos pos) {
        if (!(this instanceof ServerWorld)) {
            throw new IllegalStateException("Random ticks run in a ServerWorld");
        }
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_149653_t(state)) {
            state.func_177230_c().func_225542_b_(state, (ServerWorld) this, pos, random);
        }
    }

    public boolean func_175640_z(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (func_180495_p(pos.func_177972_a(direction)).func_177230_c() == Blocks.field_150451_bX) {
                return true;
            }
        }
        return false;
    }

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category,
                              float volume, float pitch) {
        // Only the sound event is kept; the player, position, category, volume and pitch are
        // ignored.
        sounds.add(sound);
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed,
                              double zSpeed) {
        // Only the particle kind is kept; the position and speeds are ignored.
        particles.add(particle);
    }

    /** There is no client connection to send the block to; nothing happens. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** One JVM plays the client too: the entity handles the status byte at once. */
    public void func_72960_a(Entity entity, byte state) {
        entity.func_70103_a(state);
    }

    public RecipeManager func_199532_z() {
        // Each world here makes its own RecipeManager on first call, rather than using the one the
        // game loads for the server.
        if (recipeManager == null) {
            recipeManager = new RecipeManager();
        }
        return recipeManager;
    }
}
