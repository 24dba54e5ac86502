// Stand-in for Minecraft's ScreenManager: keeps a screen factory per container type and opens the screen for a container on the client.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ScreenManager
{
    private static final Logger LOGGER = LogManager.getLogger();
    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    /** registerFactory: binds a container type to a screen built as (container, player inventory, title). */
    public static synchronized <M extends Container, U extends Screen & IHasContainer<M>> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory)
    {
        IScreenFactory<?, ?> old = FACTORIES.put(type, factory);
        if (old != null) throw new IllegalStateException("Duplicate registration for " + type.getRegistryName());
    }

    /** Host entry point (the client receiving an open-window packet): makes the container type's screen and displays it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openScreen(Container container, PlayerInventory inventory, ITextComponent title)
    {
        IScreenFactory factory;
        synchronized (ScreenManager.class)
        {
            factory = FACTORIES.get(container.func_216957_a());
        }
        if (factory == null)
        {
            LOGGER.warn("Failed to create screen for menu type: {}", container.func_216957_a());
            return;
        }
        Minecraft.func_71410_x().func_147108_a(factory.create(container, inventory, title));
    }

    public interface IScreenFactory<T extends Container, U extends Screen & IHasContainer<T>>
    {
        U create(T container, PlayerInventory inventory, ITextComponent title);
    }
}
