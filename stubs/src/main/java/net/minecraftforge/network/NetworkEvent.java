// Plain stand-in for Forge, not the game.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        public ServerPlayer getSender() {
            return sender;
        }

        /** Forge runs the work on the server thread; here it runs at once. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /** Nothing waits on the packet here. */
        public void setPacketHandled(boolean handled) {
        }
    }
}
