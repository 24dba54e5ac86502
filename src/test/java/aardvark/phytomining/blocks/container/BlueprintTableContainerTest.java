/*
 * Follows one blueprint table session from start to end. Opening the table gives the server player
 * a container and the client a screen. A blueprint is shift-clicked into the table's slot, and a
 * screen button crafts the chosen one. Malformed or misdirected craft messages change nothing, and
 * closing the screen returns the result to the inventory. Screen text is read by rendering once
 * and joining what the font drew.
 */
package aardvark.phytomining.blocks.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.client.render.gui.BlueprintTableGuiScreen;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;
import aardvark.phytomining.networking.MessageHandlerOnServer;
import aardvark.phytomining.networking.messages.BlueprintCraftMessageToServer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import org.junit.jupiter.api.Test;

/** The blueprint table's container, screen and craft message. */
class BlueprintTableContainerTest {
    /**
     * The labels in draw order, framed the way render joins texts, so one contains check shows all
     * three drawn one after another in this order.
     */
    private static final String BUTTONS = "|Lightning Furnace|Fusion Reactor|Experience Smelter|";

    @Test
    void tableCraftsTheBlueprintChosenOnItsScreen() {
        ServerPlayerEntity player = TestHost.player(TestHost.world());
        World world = player.field_70170_p;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, ModBlocks.BLUEPRINT_TABLE.get().func_176223_P());
        // This one right-click sets both the server player's open container and the client's
        // current screen read below.
        world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(0, 65, 0), Direction.UP, pos, false));
        BlueprintTableContainer container = (BlueprintTableContainer) player.field_71070_bA;
        // 37 slots in all; the table's own slot is index 36, after the player's.
        assertEquals(37, container.field_75151_b.size());
        BlueprintTableGuiScreen screen = (BlueprintTableGuiScreen) Minecraft.func_71410_x().currentScreen;
        // With the table's slot empty, no blueprint buttons are drawn.
        assertFalse(render().contains("Reactor"));

        // Shift-click names the source slot: the empty slot 36 moves nothing, hotbar slot 0 moves into 36.
        player.inventory.func_70299_a(0, new ItemStack(ModItems.BLUEPRINT.get()));
        // Shift-click returns an empty stack when nothing moved; from slot 0 it returns the moved
        // stack, which lands in slot 36 and empties inventory slot 0.
        assertTrue(container.func_82846_b(player, 36).isEmpty());
        assertFalse(container.func_82846_b(player, 0).isEmpty());
        assertSame(ModItems.BLUEPRINT.get(), slot36(container));
        assertTrue(player.inventory.func_70301_a(0).isEmpty());
        assertTrue(render().contains(BUTTONS));

        // The fusion reactor button, second at panel (53, 35); the panel's corner is at (125, 37).
        assertTrue(screen.mouseClicked(185, 77, 0));
        assertTrue(screen.mouseReleased(185, 77, 0));
        render();
        assertSame(ModItems.BLUEPRINT_FUSION_REACTOR.get(), slot36(container));

        // A message read from an empty buffer, one to the client, one naming no blueprint: all change nothing.
        BlueprintCraftMessageToServer empty = BlueprintCraftMessageToServer.decode(new PacketBuffer());
        assertFalse(empty.isMessageValid());
        send(empty, player, NetworkDirection.PLAY_TO_SERVER);
        send(new BlueprintCraftMessageToServer("lightning_furnace"), player, NetworkDirection.PLAY_TO_CLIENT);
        send(new BlueprintCraftMessageToServer("no_such_structure"), player, NetworkDirection.PLAY_TO_SERVER);
        assertSame(ModItems.BLUEPRINT_FUSION_REACTOR.get(), slot36(container));

        // Closing the screen hands the crafted blueprint from the table's slot back to the
        // player's inventory.
        player.closeScreen();
        assertEquals(1, player.inventory.count(ModItems.BLUEPRINT_FUSION_REACTOR.get()));
    }

    private static Object slot36(BlueprintTableContainer container) {
        // Reads the item in the table's slot, not the stack.
        return container.field_75151_b.get(36).func_75211_c().func_77973_b();
    }

    /** Renders the screen once; returns the texts drawn, each followed by "|". */
    private static String render() {
        // The font records every text it draws; clearing it first keeps only this frame's texts.
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        font.drawn.clear();
        Minecraft.func_71410_x().currentScreen.func_230430_a_(new MatrixStack(), 0, 0, 0);
        StringBuilder texts = new StringBuilder("|");
        for (FontRenderer.Drawn drawn : font.drawn) texts.append(drawn.text).append('|');
        return texts.toString();
    }

    /**
     * Calls the server handler directly with a context for the given direction and sender, so no
     * network is involved.
     */
    private static void send(BlueprintCraftMessageToServer message, ServerPlayerEntity player, NetworkDirection way) {
        MessageHandlerOnServer.onMessageReceived(message, () -> new NetworkEvent.Context(way, player));
    }
}
