/*
 * Holds one multiblock template: a grid of expected blocks, a grid of ghost blueprint states, and
 * the core's position inside the grid. Templates come from JSON through Loader.load, and each
 * constructed one adds itself to MultiBlocks.STRUCTURES. To check a build, a world area the size
 * of the template is read with grabWorldSection starting at getBottomLeft of the core's world
 * position, then compared by structureMatchesUnbuilt. canPlaceAt, place and placeGhost all treat
 * the given position as the template's minimum corner, not as the core.
 */
package aardvark.phytomining.multiblocks;

import aardvark.phytomining.blocks.BlockGhostBlueprint;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.util.WorldHelp;

import com.google.common.io.ByteStreams;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

public class MultiBlockStructure {
    /**
     * Blocks that count as empty: canPlaceAt lets them stay in the way, and a match accepts them
     * wherever the template expects air.
     */
    private static final Set<Block> blocksToIgnore = new HashSet<Block>(Arrays.asList(
        Blocks.field_150480_ab,
        Blocks.field_196804_gh,
        Blocks.field_150349_c
    ));

    /**
     * Indexed [z][y][x], so depth is the outer dimension and width the inner one.
     */
    private Block[][][] blocks;
    /**
     * Same shape and indexing as blocks; each entry is a ghost block state carrying a ghost type
     * number.
     */
    private BlockState[][][] ghost;

    private String name;
    /**
     * Core position in template coordinates, measured from the minimum corner.
     */
    private BlockPos corePos;

    public MultiBlockStructure(Block[][][] blocks, BlockState[][][] ghost, BlockPos corePos, String translationKey) {
        this.blocks = blocks;
        this.ghost = ghost;
        this.corePos = corePos;

        this.name = translationKey;

        // Every construction appends to the shared list, so loading the same name twice gives two
        // entries.
        MultiBlocks.STRUCTURES.add(this);
    }

    /**
     * The negated core position, e.g. a core at (1,0,2) gives (-1,0,-2).
     */
    public BlockPos getCoreOffset() {
        return new BlockPos(0 - corePos.func_177958_n(), 0 - corePos.func_177956_o(), 0 - corePos.func_177952_p());
    }

    /**
     * Result uses the template's [z][y][x] order, so it can go straight to
     * structureMatchesUnbuilt.
     */
    public static Block[][][] grabWorldSection(World world, BlockPos pos, int w, int h, int d) {
        Block[][][] blocks = new Block[d][h][w];
        for (int z = 0; z < d; z++) {
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    blocks[z][y][x] = world.func_180495_p(pos.func_177965_g(x).func_177981_b(y).func_177970_e(z)).func_177230_c();
                }
            }
        }

        return blocks;
    }

    public boolean structureMatchesUnbuilt(Block[][][] unbuilt) {
        for (int z = 0; z < getDepth(); z++) {
            for (int y = 0; y < getHeight(); y++) {
                for (int x = 0; x < getWidth(); x++) {
                    Block block = getBlockAt(x,y,z);
                    // A cell passes if the blocks are identical, if the world holds an ignorable
                    // block where air is expected, or if both blocks count as air. The array must
                    // be at least as large as the template in all three dimensions.
                    if (unbuilt[z][y][x]!=block) { //not the expected block
                        if (!blocksToIgnore.contains(unbuilt[z][y][x]) || WorldHelp.isNotAir(block)) { //not an ignorable block standing in for air
                            if (!(WorldHelp.isAir(unbuilt[z][y][x]) && WorldHelp.isAir(block))) { //not just air where there should be air
                                return false;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    public int getWidth() {
        // Needs at least one layer and one row, since the sizes are read from the first entries.
        return blocks[0][0].length;
    }

    public int getHeight() {
        return blocks[0].length;
    }

    public int getDepth() {
        return blocks.length;
    }

    /**
     * Core world position plus getCoreOffset; with the core at (1,0,2) and the world core at
     * (10,64,10) this gives (9,64,8).
     */
    public BlockPos getBottomLeft(BlockPos corePos) {
        return corePos.func_177971_a(getCoreOffset());
    }

    public Block getCoreBlock() {
        return getBlockAt(corePos.func_177958_n(), corePos.func_177956_o(), corePos.func_177952_p());
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks[z][y][x];
    }

    /**
     * Subtracting the offset maps coordinates relative to another origin back into the template
     * grid.
     */
    public Block getBlockAt(int x, int y, int z, int xOffset, int yOffset, int zOffset) {
        return blocks[z-zOffset][y-yOffset][x-xOffset];
    }

    /**
     * The area starts at pos as its minimum corner; any block that is neither air nor ignorable
     * stops placement.
     */
    public boolean canPlaceAt(World world, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int z1 = 0; z1 < getDepth(); z1++) {
            for (int y1 = 0; y1 < getHeight(); y1++) {
                for (int x1 = 0; x1 < getWidth(); x1++) {
                    Block block = world.func_180495_p(new BlockPos(x + x1, y + y1, z + z1)).func_177230_c();
                    if (WorldHelp.isNotAir(block) && !blocksToIgnore.contains(block))
                        return false;
                }
            }
        }

        return true;
    }

    public void place(World world, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int z1 = 0; z1 < getDepth(); z1++) {
            for (int y1 = 0; y1 < getHeight(); y1++) {
                for (int x1 = 0; x1 < getWidth(); x1++) {
                    // The default state of every template cell is set, air included, so whatever
                    // stood there is replaced.
                    world.func_175656_a(new BlockPos(x + x1, y + y1, z + z1), blocks[z1][y1][x1].func_176223_P());
                }
            }
        }
    }

    /**
     * Writes ghost states over the same area as place, skipping cells whose ghost type is 0.
     */
    public void placeGhost(World world, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        for (int z1 = 0; z1 < getDepth(); z1++) {
            for (int y1 = 0; y1 < getHeight(); y1++) {
                for (int x1 = 0; x1 < getWidth(); x1++) {
                    if (ghost[z1][y1][x1].func_177229_b(BlockGhostBlueprint.PROPERTY_GHOST_TYPE)!=Integer.valueOf(0))
                        world.func_175656_a(new BlockPos(x + x1, y + y1, z + z1), ghost[z1][y1][x1]);
                }
            }
        }
    }

    public String getTranslationKey() {
        // For the name fusion_reactor this yields structure.phytomining.fusion_reactor.
        return String.join(".", "structure", "phytomining", name);
    }

    public String getUnregisteredName() {
        return name;
    }

    public static class Loader {
    	/**
    	 * Expects "structure" with sizes w, h, d and layers z0, z1, … each holding rows y0, y1, …
    	 * of key strings, "key" mapping each string to a namespace:path block id, "ghost_key"
    	 * mapping the same strings to ghost type numbers, and "core" as an [x, y, z] array.
    	 */
    	public static MultiBlockStructure load(String json_name) throws FuckedMultiBlockJsonException {
            JsonParser parser = new JsonParser();

            String json_string = loadMultiBlockJson(json_name);

            JsonElement json = parser.parse(json_string);
            JsonObject obj = json.getAsJsonObject();

            JsonObject structure = obj.get("structure").getAsJsonObject();
            JsonObject key = obj.get("key").getAsJsonObject();
            JsonObject ghost_key = obj.get("ghost_key").getAsJsonObject();
            JsonArray core = obj.get("core").getAsJsonArray();

            try {
                int width = structure.get("w").getAsInt();
                int height = structure.get("h").getAsInt();
                int depth = structure.get("d").getAsInt();

                Block[][][] blocks = new Block[depth][height][width];
                BlockState[][][] ghost = new BlockState[depth][height][width];

                for (int z = 0; z < depth; z++)
                {
                    String zKey = "z" + Integer.toString(z);
                    for (int y = 0; y < height; y++)
                    {
                        String yKey = "y" + Integer.toString(y);
                        for (int x = 0; x < width; x++)
                        {
                            // The row array has one key string per x position.
                            String keySig = arr(obj(structure.get(zKey)).get(yKey)).get(x).getAsString();

                            String blockId = key.get(keySig).getAsString();
                            // An id without a colon makes id[1] fail, which the catch below turns
                            // into the checked exception.
                            String[] id = blockId.split(":");
                            if (id[0].equals("phytomining"))
                            {
                                // Blocks of this namespace are looked up among this mod's
                                // registered entries by path; if none matches, the cell stays
                                // null, and if several match, the last one wins.
                                for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
                                    if (block.getId().func_110623_a().equals(id[1])) {
                                        blocks[z][y][x] = block.get();
                                    }
                                }
                            }
                            else {
                                // Any other namespace is resolved through the global Forge block
                                // registry.
                                blocks[z][y][x] = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id[0], id[1]));
                            }

                            // The ghost type is set as a property on the default state of the
                            // ghost block.
                            int ghostId = ghost_key.get(keySig).getAsInt();
                            ghost[z][y][x] = ModBlocks.GHOST_BLOCK.get().func_176223_P().func_206870_a(BlockGhostBlueprint.PROPERTY_GHOST_TYPE, ghostId);
                        }
                    }
                }

                BlockPos corePos = new BlockPos(core.get(0).getAsInt(), core.get(1).getAsInt(), core.get(2).getAsInt());

                // The JSON name becomes the structure's name, and so part of its translation key.
                return new MultiBlockStructure(blocks, ghost, corePos, json_name);
            } catch (Exception e) {
                // Any failure inside the parse is wrapped, with the whole JSON text as its
                // message.
                throw new FuckedMultiBlockJsonException("At " + json.toString());
            }
        }

        protected static JsonObject obj(JsonElement e) { return e.getAsJsonObject(); }
        protected static JsonArray arr(JsonElement e) { return e.getAsJsonArray(); }

        /**
         * Reads the classpath resource data/phytomining/multiblocks/<id>.json and decodes it as
         * UTF-8.
         */
        public static String loadMultiBlockJson(String id)
        {
            try {
                ClassLoader loader = MultiBlockStructure.class.getClassLoader();
                InputStream is = loader.getResourceAsStream("data/phytomining/multiblocks/" + id + ".json");
                // The whole file is read, and the stream closed even when reading fails.
                byte[] buffer;
                try {
                    buffer = ByteStreams.toByteArray(is);
                } finally {
                    is.close();
                }

                return new String(buffer, "UTF-8");
            } catch (IOException ex) {
                // On a read failure the trace is printed and null is returned instead of text.
                ex.printStackTrace();
                return null;
            }
        }
    }
}
