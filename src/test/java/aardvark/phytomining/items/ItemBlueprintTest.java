/*
 * Checks the fusion reactor blueprint and the utility tool in a test world. A filled blueprint
 * used on a block places ghost blocks for the structure on top, centred on the clicked cell, and
 * is used up, while a blocked placement keeps it and sends a message. The utility tool removes
 * ghosts around the clicked cell, opens the recipe screen only on the client, and explains other
 * machines in chat. use() picks the hook each item needs, and ghostType() reads the placed pattern
 * back as numbers.
 */
package aardvark.phytomining.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.blocks.BlockGhostBlueprint;
import aardvark.phytomining.client.render.gui.FusionRecipesScreen;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

/** A filled blueprint places its structure's ghost; the utility tool clears ghosts, shows recipes. */
class ItemBlueprintTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own player and world.
     */
    private final PlayerEntity player = TestHost.player(TestHost.world());

    @Test
    void blueprintPlacesItsGhostOnTopCentredOnTheCore() {
        ItemStack blueprint = new ItemStack(ModItems.BLUEPRINT_FUSION_REACTOR.get());
        // Stone at 0 64 0 is clicked, so the ghost stands on y 65 and 66, centred on x 0.
        assertEquals(ActionResultType.SUCCESS, use(blueprint, 0, 64, Blocks.field_150348_b));
        // 9x2x1 on the stone: iron (ghost type 1) below; interfaces (5), glass (2), the core (4) above; -1 air.
        int[] top = {-1, 5, 2, 2, 2, 4, 2, 2, 2, 5, -1};
        for (int x = -5; x <= 5; x++) {
            // x * x > 16 means |x| > 4, so the lower row runs from -4 to 4; top[x + 5] maps x -5
            // to 5 onto indexes 0 to 10.
            assertEquals(x * x > 16 ? -1 : 1, ghostType(x, 65));
            assertEquals(top[x + 5], ghostType(x, 66));
        }
        // The one blueprint was used up.
        assertEquals(0, blueprint.func_190916_E());

        // The ghost is in the way: a message, the blueprint kept. The plain blueprint: FAIL.
        assertEquals(ActionResultType.SUCCESS, use(blueprint = new ItemStack(ModItems.BLUEPRINT_FUSION_REACTOR.get()), 1, 64, null));
        assertEquals("There is no room to place this blueprint.", player.messages.get(0).getString());
        assertEquals(1, blueprint.func_190916_E());
        assertEquals(ActionResultType.FAIL, use(new ItemStack(ModItems.BLUEPRINT.get()), 3, 64, null));
    }

    @Test
    void utilityToolClearsGhostsAndShowsRecipes() {
        use(new ItemStack(ModItems.BLUEPRINT_FUSION_REACTOR.get()), 0, 64, Blocks.field_150348_b);
        ItemStack tool = new ItemStack(ModItems.UTILITY_TOOL.get());
        // Clicking the ghost at 0 65 0 clears only x -1 to 1 on both ghost rows; the other ghost
        // cells stay.
        assertEquals(ActionResultType.SUCCESS, use(tool, 0, 65, null));
        for (int x = -4; x <= 4; x++) assertEquals(x * x <= 1, ghostType(x, 65) < 0 && ghostType(x, 66) < 0);
        // Stone is not a ghost, so the tool passes.
        assertEquals(ActionResultType.PASS, use(tool, 0, 64, null));

        Minecraft minecraft = Minecraft.func_71410_x();
        // A player in a client-side world, so the same click goes down the client path.
        PlayerEntity client = TestHost.player(new World(true));
        for (Block block : new Block[] {ModBlocks.FUSION_CORE.get(), ModBlocks.FUSION_INTERFACE.get()}) {
            // The screen is cleared first, so the null check sees only what the server click did.
            minecraft.func_147108_a(null);
            assertEquals(ActionResultType.SUCCESS, use(tool, 0, 64, block)); // the server ends the click
            assertNull(minecraft.currentScreen);
            assertEquals(ActionResultType.SUCCESS, use(client, tool, 0, 64, block)); // the client shows the screen
            assertSame(FusionRecipesScreen.SCREEN, minecraft.currentScreen);
        }
        // Both the text and the item draw logs are emptied, so the counts below cover one render
        // of the screen.
        List<FontRenderer.Drawn> font = minecraft.field_71466_p.drawn;
        font.clear();
        minecraft.func_175599_af().drawn.clear();
        minecraft.currentScreen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        assertEquals(28, minecraft.func_175599_af().drawn.size()); // 7 inputs and 7 outputs: icon and count each
        List<String> texts = new ArrayList<>();
        font.forEach(drawn -> texts.add(drawn.text));
        // Seven counts of 4 and seven of 8, matching the 7 inputs and 7 outputs, and the title
        // once.
        assertEquals(7, Collections.frequency(texts, "4"));
        assertEquals(7, Collections.frequency(texts, "8"));
        assertEquals(1, Collections.frequency(texts, "Fusion Reactor"));

        assertEquals(ActionResultType.SUCCESS, use(tool, 3, 64, ModBlocks.LIGHTNING_FURNACE.get()));
        // The furnace's text is this player's first message, so the tool's earlier clicks sent
        // none.
        assertEquals("The lightning furnace smelts anything a blast furnace can, 8 at a time.", player.messages.get(0).getString());
    }

    /** Right-clicks the top of x y 0 (placing the block there unless null) holding the stack. */
    private ActionResultType use(ItemStack stack, int x, int y, Block block) {
        return use(player, stack, x, y, block);
    }

    private static ActionResultType use(PlayerEntity player, ItemStack stack, int x, int y, Block block) {
        BlockPos pos = new BlockPos(x, y, 0);
        if (block != null) player.field_70170_p.func_175656_a(pos, block.func_176223_P());
        player.setHeldItem(Hand.MAIN_HAND, stack);
        ItemUseContext context = new ItemUseContext(player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(x, y + 1, 0), Direction.UP, pos, false));
        Item item = stack.func_77973_b();
        // The utility tool is driven through onItemUseFirst, and every other item through its
        // use-on-block method.
        return item instanceof ItemUtilityTool ? item.onItemUseFirst(stack, context) : item.func_195939_a(context);
    }

    /**
     * Returns -1 for air; any other block must be a ghost, and its ghost type property is
     * returned.
     */
    private int ghostType(int x, int y) {
        BlockState state = player.field_70170_p.func_180495_p(new BlockPos(x, y, 0));
        if (state.func_177230_c() == Blocks.field_150350_a) return -1;
        assertSame(ModBlocks.GHOST_BLOCK.get(), state.func_177230_c());
        return state.func_177229_b(BlockGhostBlueprint.PROPERTY_GHOST_TYPE);
    }
}
