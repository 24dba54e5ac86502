/*
 * Creates and registers the blueprint-table container type when the container registry event
 * arrives. The static field stays null until then.
 */
package aardvark.phytomining.init;

import aardvark.phytomining.blocks.container.BlueprintTableContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;

public class ModContainers {
    public static ContainerType<BlueprintTableContainer> BLUEPRINT_TABLE_CONTAINER;

    public static void init(RegistryEvent.Register<ContainerType<?>> event) {
        // The factory is the client-side one, which builds the container when the server opens the
        // screen.
        BLUEPRINT_TABLE_CONTAINER = IForgeContainerType.create(BlueprintTableContainer::createContainerClientSide);
        // The name must be set before register() is called.
        BLUEPRINT_TABLE_CONTAINER.setRegistryName("blueprint_table");
        event.getRegistry().register(BLUEPRINT_TABLE_CONTAINER);
    }
}
