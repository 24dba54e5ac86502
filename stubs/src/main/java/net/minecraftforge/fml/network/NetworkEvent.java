// Stand-in for Forge's NetworkEvent: only its Context, what a message handler is given (direction, sender, work queue); one JVM, so queued work runs at once.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent
{
    public static class Context
    {
        private final NetworkDirection direction;
        private final ServerPlayerEntity sender;

        /** Host constructor: a message arriving in the direction, sent by the player (null when the server sent it). */
        public Context(NetworkDirection direction, ServerPlayerEntity sender)
        {
            this.direction = direction;
            this.sender = sender;
        }

        public NetworkDirection getDirection()
        {
            return direction;
        }

        /** The player who sent the message, null for a message to the client. */
        public ServerPlayerEntity getSender()
        {
            return sender;
        }

        /** Runs the work now (the stand-in has no separate game thread) and returns the finished future. */
        public CompletableFuture<Void> enqueueWork(Runnable work)
        {
            work.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean packetHandled)
        {
        }
    }
}
