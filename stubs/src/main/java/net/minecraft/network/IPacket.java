// Stand-in for Minecraft's IPacket: a packet; the stand-in sends none over a wire, so it carries no methods.
package net.minecraft.network;

public interface IPacket<T>
{
}
