/*
 * Subscribes to this mod's Forge event bus but declares no event handlers.
 */
package aardvark.phytomining;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventSubscriber {
}
