// Stand-in for Minecraft's ServerPlayerEntity: the player on the integrated server; opening a menu also opens its screen on the one client; it can break a block as the game's interaction manager does.
package net.minecraft.entity.player;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    private int currentWindowId;

    public ServerPlayerEntity(World world) {
        super(world);
    }

    /** Makes the provider's menu, keeps it as the open container and opens its screen. */
    @Override
    public OptionalInt func_213829_a(@Nullable INamedContainerProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (field_71070_bA != null) closeScreen();
        currentWindowId = currentWindowId % 100 + 1;
        Container container = provider.createMenu(currentWindowId, inventory, this);
        if (container == null) return OptionalInt.empty();
        field_71070_bA = container;
        ScreenManager.openScreen(container, inventory, provider.func_145748_c_());
        return OptionalInt.of(currentWindowId);
    }

    /** Host entry point: the player breaks the block as the game does: it goes with its drops, then onPlayerDestroy runs. */
    public boolean breakBlock(BlockPos pos) {
        BlockState state = field_70170_p.func_180495_p(pos);
        if (!field_70170_p.func_175655_b(pos, true)) return false;
        state.func_177230_c().func_176206_d(field_70170_p, pos, state);
        return true;
    }

    @Override
    public void closeScreen() {
        super.closeScreen();
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
