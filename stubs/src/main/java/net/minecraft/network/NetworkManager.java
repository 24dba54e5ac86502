// Stand-in for Minecraft's NetworkManager: the connection a packet came through; one JVM, so it holds nothing.
package net.minecraft.network;

public class NetworkManager
{
}
