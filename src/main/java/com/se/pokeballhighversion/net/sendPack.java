package com.se.pokeballhighversion.net;

import net.minecraft.network.FriendlyByteBuf;

public class sendPack {
    public boolean message;
    public int str;

    public sendPack(boolean message, int str) {
        this.message = message;
        this.str = str;
    }

    public static void toBytes(sendPack message, FriendlyByteBuf buffer) {
        buffer.writeBoolean(message.message);
        buffer.writeInt(message.str);
    }
}
