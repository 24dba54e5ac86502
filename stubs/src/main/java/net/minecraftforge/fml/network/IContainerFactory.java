// Stand-in for Forge's IContainerFactory: makes a menu from the window id, the player's inventory and the opening packet's extra data.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;

public interface IContainerFactory<T extends Container> {
    T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData);
}
