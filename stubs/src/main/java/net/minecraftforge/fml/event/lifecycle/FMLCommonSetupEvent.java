// Stand-in for Forge's FMLCommonSetupEvent: common setup, posted on the mod bus after the registry events.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event
{
}
