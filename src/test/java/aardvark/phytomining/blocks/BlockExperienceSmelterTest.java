/*
 * Drives the experience smelter through its core block. Each test builds the multiblock around
 * CORE in a fresh world and right-clicks the core with stacks. It then reads back what was used
 * up, how full the smelter is, what the player was told, what the renderer drew, and whether the
 * amount survives a sync packet and a save. JUnit makes a new instance for each test, and the
 * field initializers run top to bottom. So the world exists before the player joins it, and the
 * structure is placed before its tile entity is fetched.
 */
package aardvark.phytomining.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.blocks.tileentities.ExperienceSmelterTileEntity;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModTileEntityType;
import aardvark.phytomining.multiblocks.MultiBlocks;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher.Drawn;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The experience smelter: smelting into experience, bottling, drawing and syncing it. */
class BlockExperienceSmelterTest {
    private static final BlockPos CORE = new BlockPos(0, 64, 0);
    private final ServerWorld world = TestHost.world();
    private final ServerPlayerEntity player = TestHost.player(world);
    /**
     * Declared after world and player because build places into world; moving it above them would
     * build before the world exists.
     */
    private final ExperienceSmelterTileEntity te = build();

    private ExperienceSmelterTileEntity build() {
        // getBottomLeft turns the core position into the corner that place starts from, so the
        // core lands on CORE and its tile entity can be read there.
        MultiBlocks.EXPERIENCE_SMELTER.place(world, MultiBlocks.EXPERIENCE_SMELTER.getBottomLeft(CORE));
        return (ExperienceSmelterTileEntity) world.func_175625_s(CORE);
    }

    /**
     * Returns how many of the stack remain after the click, so the amount the smelter took is
     * count minus the result; the hit result carries only the position.
     */
    private int click(IItemProvider item, int count) {
        ItemStack held = new ItemStack(item, count);
        player.setHeldItem(Hand.MAIN_HAND, held);
        world.func_180495_p(CORE).func_227031_a_(world, player, Hand.MAIN_HAND,
                new BlockRayTraceResult(null, null, CORE, true));
        return held.func_190916_E();
    }

    private static int xp(ExperienceSmelterTileEntity smelter) {
        // Scaling the fill fraction by 256 and rounding gives back a whole amount: addAmount(64)
        // reads as 0.25, which is 64, and 256 means full.
        return (int) Math.round(smelter.getXPFraction() * 256);
    }

    private String said(int i) {
        return player.messages.get(i).getString();
    }

    private List<Drawn> render() {
        // The dispatcher records each block the renderer draws; clearing the list first leaves
        // only this call's draws, and the same list is returned.
        List<Drawn> drawn = Minecraft.func_71410_x().func_175602_ab().drawn;
        drawn.clear();
        TileEntityRendererDispatcher.field_147556_a.getRenderer(ModTileEntityType.EXPERIENCE_SMELTER.get())
                .func_225616_a_(te, 0f, new MatrixStack(), new IRenderTypeBuffer.Impl(), 0, 0);
        return drawn;
    }

    @Test
    void smeltsOreIntoExperienceAndBottlesIt() {
        // Ten ore leave two, so eight were smelted for 88, 11 each; one bottle then takes 7, from
        // 88 down to 81.
        assertEquals(2, click(Blocks.field_150366_p, 10));
        assertEquals(88, xp(te));
        assertEquals(0, click(Items.field_151069_bo, 1));
        assertEquals(1, player.inventory.count(Items.field_151062_by));
        assertEquals(81, xp(te));
        // Eight more ore bring 81 to 169; the next eight would make 257, are all taken, and the
        // amount stops at 256. A full smelter then keeps all 64 and says so.
        click(Blocks.field_150366_p, 8);
        assertEquals(0, click(Blocks.field_150366_p, 8));
        assertEquals(256, xp(te));
        assertEquals(64, click(Blocks.field_150366_p, 64));
        assertEquals("The experience smelter is full.", said(0));
    }

    @Test
    void refusesWhenEmptyWithoutRecipeOrUnbuilt() {
        // Each refusal keeps the whole stack and adds one message in order, so said(i) reads the
        // i-th refusal.
        assertEquals(1, click(Items.field_151069_bo, 1));
        assertEquals("The experience smelter holds too little experience.", said(0));
        assertEquals(3, click(Blocks.field_150346_d, 3));
        assertEquals("That item has no recipe here.", said(1));
        world.func_175656_a(CORE.func_177977_b(), Blocks.field_150350_a.func_176223_P()); // one iron block gone
        // With the structure broken, ore that worked before is refused and the amount stays 0.
        assertEquals(10, click(Blocks.field_150366_p, 10));
        assertEquals("This machine is not built yet.", said(2));
        assertEquals(0, xp(te));
    }

    @Test
    void rendererDrawsTheRingAtTheFillLevel() {
        // An empty smelter draws nothing. At 64 of 256, each piece sits at 0.25 - 0.992 and on the
        // square ring where the larger of |x| and |z| is 1.
        assertEquals(0, render().size());
        te.addAmount(64);
        for (Drawn d : render()) {
            assertEquals(ModBlocks.LIQUID_EXPERIENCE.get().func_176223_P(), d.state);
            assertEquals(0.25 - 0.992, d.y, 1e-9);
            assertEquals(1, Math.max(Math.abs(d.x), Math.abs(d.z))); // on the ring round the smelter
        }
        // That ring is the eight cells round the centre in the x-z plane, one piece each.
        assertEquals(8, render().size());
        // Breaking the structure stops the drawing even though experience is still stored.
        world.func_175656_a(CORE.func_177977_b(), Blocks.field_150350_a.func_176223_P()); // unbuilt
        assertEquals(0, render().size());
    }

    @Test
    void experienceSurvivesSaveAndSync() {
        // The update packet fills a new client-side tile entity, and the saved tag fills another;
        // both must read back the same 88.
        te.addAmount(88);
        ExperienceSmelterTileEntity client = new ExperienceSmelterTileEntity();
        client.onDataPacket(new NetworkManager(), te.func_189518_D_());
        assertEquals(88, xp(client));
        ExperienceSmelterTileEntity loaded = new ExperienceSmelterTileEntity();
        loaded.func_230337_a_(world.func_180495_p(CORE), te.func_189515_b(new CompoundNBT()));
        assertEquals(88, xp(loaded));
    }
}
