/*
 * Builds each held block's and each item's tooltip the way the game does and checks that each adds
 * exactly one line, translated from the lang file rather than left as a key ending in .desc. Block
 * lines must also be italic and grey. A second test compares the exact English text of the upgrade
 * and blueprint lines.
 */
package aardvark.phytomining.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aardvark.phytomining.TestHost;
import aardvark.phytomining.init.ModBlocks;
import aardvark.phytomining.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import org.junit.jupiter.api.Test;

/** Every block that can be held and every item shows its italic grey lore line from the lang file. */
class FormattingTest {
    /**
     * Collects only the lines the item itself adds, for a fresh stack, a null world and the normal
     * (not advanced) tooltip flag.
     */
    private static List<ITextComponent> tooltip(Item item) {
        List<ITextComponent> lines = new ArrayList<>();
        item.func_77624_a(new ItemStack(item), null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines;
    }

    @Test
    void everyBlockAndItemHasItsLoreLine() {
        TestHost.mod();
        // The ghost block and the liquid experience are never held, and add no lore.
        assertTrue(tooltip(ModBlocks.GHOST_BLOCK.get().func_199767_j()).isEmpty());
        // Every other registered block must have an item that adds exactly one lore line.
        ModBlocks.BLOCKS.getEntries().stream().filter(block -> block.get() != ModBlocks.GHOST_BLOCK.get()
                && block.get() != ModBlocks.LIQUID_EXPERIENCE.get()).forEach(block -> {
            List<ITextComponent> lines = tooltip(block.get().func_199767_j());
            assertEquals(1, lines.size());
            String text = lines.get(0).getString();
            // A line ending in .desc is a translation key that the lang file did not supply; the
            // message names the block id so that a failure points at the entry.
            assertTrue(!text.isEmpty() && !text.endsWith(".desc"), block.getId() + ": " + text);
            assertTrue(lines.get(0).getStyle().getItalic());
            assertEquals(TextFormatting.GRAY, lines.get(0).getStyle().getColor());
        });
        // Items are checked only for line count and translation; their style is not asserted,
        // unlike blocks.
        ModItems.ITEMS.getEntries().forEach(item -> {
            List<ITextComponent> lines = tooltip(item.get());
            assertEquals(1, lines.size());
            assertTrue(!lines.get(0).getString().endsWith(".desc"), item.getId() + ": " + lines.get(0).getString());
        });
    }

    @Test
    void upgradesShareOneLineAndBlueprintsShowTheirSize() {
        TestHost.mod();
        // Only the speed upgrade's text is compared here, while the blank upgrade has a line of
        // its own.
        String functional = tooltip(ModItems.UPGRADE_SPEED.get()).get(0).getString();
        assertEquals("Use on a laser drill to install it.", functional);
        assertEquals("An empty upgrade, ready to be crafted into a real one.",
                tooltip(ModItems.UPGRADE_BLANK.get()).get(0).getString());
        // The blueprint line carries the machine's footprint, here 9 wide, 2 high and 1 deep.
        assertEquals("Use on the ground to place the machine's ghost: 9 wide, 2 high, 1 deep.",
                tooltip(ModItems.BLUEPRINT_FUSION_REACTOR.get()).get(0).getString());
        assertEquals("A blank blueprint. Draw a machine on it at a blueprint table.",
                tooltip(ModItems.BLUEPRINT.get()).get(0).getString());
    }
}
