// Stand-in for Minecraft's ServerWorld: the server side world (isRemote false).
package net.minecraft.world.server;

import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
    public ServerWorld() {
        super(false);
    }
}
