// Stand-in for Forge's FMLLoadCompleteEvent: the last lifecycle event, posted on the mod bus once loading is done.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLLoadCompleteEvent extends Event
{
}
