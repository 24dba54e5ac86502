package aardvark.phytomining;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * The tests' one shared helper: the mod loaded once through the stand-in loader, and fresh worlds
 * and players to act in.
 */
public final class TestHost {
    private TestHost() {
    }

    /** The mod, loaded through the loader on first use and shared by every test after. */
    public static StandInLoader mod() {
        return StandInLoader.load();
    }

    /** A fresh, empty server world, with the mod loaded. */
    public static ServerWorld world() {
        mod();
        return new ServerWorld();
    }

    /** A player standing in the world, who is also the stand-in client's player. */
    public static ServerPlayerEntity player(World world) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        world.func_217376_c(player);
        Minecraft.func_71410_x().player = player;
        return player;
    }
}
