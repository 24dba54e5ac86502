/*
 * Client-side protocol check for the channel: a server's version is accepted only when it equals
 * Networking.MESSAGE_PROTOCOL_VERSION exactly. Neither message method has a body.
 */
package aardvark.phytomining.networking;

import aardvark.phytomining.networking.messages.BlueprintCraftMessageToServer;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnClient
{
  public static void onMessageReceived(BlueprintCraftMessageToServer message, Supplier<NetworkEvent.Context> ctxSupplier) {}
  static void processMessage (BlueprintCraftMessageToServer message, ServerPlayerEntity sendingPlayer) {}

  public static boolean isThisProtocolAcceptedByClient(String protocolVersion) {return Networking.MESSAGE_PROTOCOL_VERSION.equals(protocolVersion);}
}
