// Stand-in for Forge's LogicalSide: the side (client or server) a packet or call is handled on.
package net.minecraftforge.fml;

public enum LogicalSide
{
    CLIENT, SERVER
}
