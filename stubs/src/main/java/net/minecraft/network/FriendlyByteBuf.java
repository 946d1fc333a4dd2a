// Plain stand-in for Minecraft, not the game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a buffer without being one, unlike Minecraft's, which extends Netty's ByteBuf.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public int readInt() {
        return source.readInt();
    }

    public void writeBoolean(boolean value) {
        source.writeBoolean(value);
    }

    public void writeInt(int value) {
        source.writeInt(value);
    }
}
