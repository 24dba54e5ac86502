// Stand-in for Forge's SimpleChannel: messages registered by index and class; sendToServer encodes the message (its index byte, then its encoder) into a PacketBuffer, decodes it and hands it to its handler as the server would, from Minecraft's player. A message is dropped when the server does not accept the channel's protocol version or the message may not travel to the server.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Has no network connection: a message sent to the server is encoded and decoded inside the same
 * JVM, and this stub has no way to send a message to a client.
 */
public class SimpleChannel
{
    private static final Logger LOGGER = LogManager.getLogger();

    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAccepts;
    private final Predicate<String> serverAccepts;
    private final Map<Class<?>, Handler<?>> byClass = new HashMap<>();
    private final Map<Byte, Handler<?>> byIndex = new HashMap<>();

    private static class Handler<MSG>
    {
        final byte index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer;
        final Optional<NetworkDirection> direction;

        Handler(byte index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction)
        {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.consumer = consumer;
            this.direction = direction;
        }
    }

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts)
    {
        this.name = name;
        this.version = version;
        this.clientAccepts = clientAccepts;
        this.serverAccepts = serverAccepts;
    }

    public synchronized <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer,
            Optional<NetworkDirection> networkDirection)
    {
        byte id = (byte) index;
        if (byIndex.containsKey(id) || byClass.containsKey(messageType))
        {
            throw new IllegalArgumentException("Message index " + index + " or type " + messageType.getName() + " already registered on " + name);
        }
        Handler<MSG> handler = new Handler<>(id, encoder, decoder, messageConsumer, networkDirection);
        byIndex.put(id, handler);
        byClass.put(messageType, handler);
    }

    /** Sends the message from the client's player to the server, which handles it at once. */
    public <MSG> void sendToServer(MSG message)
    {
        Handler<MSG> handler = handlerFor(message);
        PacketBuffer buffer = new PacketBuffer();
        buffer.writeByte(handler.index);
        handler.encoder.accept(message, buffer);
        receive(buffer, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().player));
    }

    @SuppressWarnings("unchecked")
    private synchronized <MSG> Handler<MSG> handlerFor(MSG message)
    {
        Handler<MSG> handler = (Handler<MSG>) byClass.get(message.getClass());
        if (handler == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        return handler;
    }

    @SuppressWarnings("unchecked")
    private <MSG> void receive(PacketBuffer buffer, NetworkEvent.Context context)
    {
        // Forge compares channel versions once, when a connection is made, and refuses the
        // connection on a mismatch; this stub checks the version on every received message and
        // drops only that message.
        Predicate<String> accepts = context.getDirection() == NetworkDirection.PLAY_TO_SERVER ? serverAccepts : clientAccepts;
        if (!accepts.test(version.get()))
        {
            LOGGER.warn("Channel {} version {} is not accepted by the {}; message dropped", name, version.get(), context.getDirection().getReceptionSide());
            return;
        }
        Handler<MSG> handler;
        synchronized (this)
        {
            handler = (Handler<MSG>) byIndex.get(buffer.readByte());
        }
        if (handler == null)
        {
            LOGGER.error("Received an unknown message index on channel {}", name);
            return;
        }
        if (handler.direction.isPresent() && handler.direction.get() != context.getDirection())
        {
            LOGGER.error("Received a message in the wrong direction {} on channel {}", context.getDirection(), name);
            return;
        }
        MSG message = handler.decoder.apply(buffer);
        handler.consumer.accept(message, () -> context);
    }
}
