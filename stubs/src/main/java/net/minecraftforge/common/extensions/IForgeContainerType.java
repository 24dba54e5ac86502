// Stand-in for Forge's IForgeContainerType: container types whose client-side factory also reads the opening packet's extra data (never called here: container and screen share one menu).
package net.minecraftforge.common.extensions;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.network.IContainerFactory;

public interface IForgeContainerType<T> {
    static <T extends Container> ContainerType<T> create(IContainerFactory<T> factory) {
        return new ContainerType<>();
    }
}
