// Stand-in for Minecraft's ContainerType: a kind of menu; one JVM, so container and screen share one menu and no client-side factory is kept.
package net.minecraft.inventory.container;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
}
