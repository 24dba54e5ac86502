/*
 * Sets up the mod's one network channel during common setup and registers the blueprint craft
 * message on it. Both sides report MESSAGE_PROTOCOL_VERSION and accept only an exact match of it.
 */
package aardvark.phytomining.networking;

import aardvark.phytomining.networking.messages.BlueprintCraftMessageToServer;

import java.util.Optional;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class Networking
{
  /**
   * Null until init has run.
   */
  public static SimpleChannel simpleChannel;

  /**
   * Discriminator for the blueprint craft message; it must differ from every other message ID on
   * this channel.
   */
  public static final byte BLUEPRINT_CRAFT_MESSAGE_ID = 35;

  public static final String MESSAGE_PROTOCOL_VERSION = "0.5";

  public static final ResourceLocation simpleChannelRL = new ResourceLocation("phytomining", "net_channel");

  public static void init(FMLCommonSetupEvent event)
  {
    simpleChannel = NetworkRegistry.newSimpleChannel(simpleChannelRL, () -> MESSAGE_PROTOCOL_VERSION,
        MessageHandlerOnClient::isThisProtocolAcceptedByClient, MessageHandlerOnServer::isThisProtocolAcceptedByServer);

    // Restricting the direction to PLAY_TO_SERVER means the server handler is the only one tied to
    // this message.
    simpleChannel.registerMessage(BLUEPRINT_CRAFT_MESSAGE_ID, BlueprintCraftMessageToServer.class,
        BlueprintCraftMessageToServer::encode, BlueprintCraftMessageToServer::decode,
        MessageHandlerOnServer::onMessageReceived, Optional.of(NetworkDirection.PLAY_TO_SERVER));

  }
}
