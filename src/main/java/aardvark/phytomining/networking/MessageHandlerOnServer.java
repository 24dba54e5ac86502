/*
 * Handles a blueprint craft request arriving at the server. onMessageReceived runs on the network
 * thread and rejects the packet if it came to the wrong side, fails its own validity check or has
 * no sender; otherwise it queues processMessage. processMessage finds the blueprint item whose
 * structure name matches the request and gives a new stack of it to the player's blueprint table
 * container.
 */
package aardvark.phytomining.networking;

import aardvark.phytomining.Main;
import aardvark.phytomining.blocks.container.BlueprintTableContainer;
import aardvark.phytomining.init.Blueprints;
import aardvark.phytomining.items.ItemBlueprint;
import aardvark.phytomining.networking.messages.BlueprintCraftMessageToServer;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;

public class MessageHandlerOnServer
{
  public static void onMessageReceived(BlueprintCraftMessageToServer message, Supplier<NetworkEvent.Context> ctxSupplier)
  {
    NetworkEvent.Context ctx = ctxSupplier.get();
    LogicalSide sideReceived = ctx.getDirection().getReceptionSide();
    // Marked as handled before any check, so rejected packets count as handled too.
    ctx.setPacketHandled(true);
    if (sideReceived != LogicalSide.SERVER) {
      Main.LOGGER.warn("BlueprintCraftMessageToServer received on wrong side:" + ctx.getDirection().getReceptionSide());
      return;
    }
    if (!message.isMessageValid()) {
      Main.LOGGER.warn("BlueprintCraftMessageToServer was invalid" + message.toString());
      return;
    }

    ServerPlayerEntity sendingPlayer = ctx.getSender();
    if (sendingPlayer == null) {
      Main.LOGGER.warn("EntityPlayerMP was null when BlueprintCraftMessageToServer was received");
      return;
    }
    // enqueueWork runs processMessage later on the server's main thread instead of the network
    // thread.
    ctx.enqueueWork(() -> processMessage(message, sendingPlayer));
  }

  static void processMessage(BlueprintCraftMessageToServer message, ServerPlayerEntity sendingPlayer)
  {
    String structureName = message.getStructure();

    ItemBlueprint blueprint = null;
    // Compared against the structure's bare name, not its translation key; the first match wins.
    for (ItemBlueprint bp : Blueprints.BLUEPRINTS) {
        if (bp.getStructure().getUnregisteredName().equals(structureName)) {
            blueprint = bp;
            break;
        }
    }

    if (blueprint == null) {
        Main.LOGGER.warn("Structure in BlueprintCraftMessageToServer could not be found on server - skipping.");
        return;
    }

    // The request only has an effect while this player field holds a BlueprintTableContainer.
    if (!(sendingPlayer.field_71070_bA instanceof BlueprintTableContainer)) {
        Main.LOGGER.warn("Player has no container open on server - skipping.");
        return;
    }

    BlueprintTableContainer container = (BlueprintTableContainer) sendingPlayer.field_71070_bA;
    // A fresh stack is created on each request and passed to the container for the blueprint slot
    // index.
    container.func_75141_a(BlueprintTableContainer.BLUEPRINT_SLOT_INDEX, new ItemStack(blueprint));
  }

  /**
   * Accepts a client only when its version string equals MESSAGE_PROTOCOL_VERSION exactly.
   */
  public static boolean isThisProtocolAcceptedByServer(String protocolVersion) {return Networking.MESSAGE_PROTOCOL_VERSION.equals(protocolVersion);}

}
