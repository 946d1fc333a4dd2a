/*
 * Key message holding a pressed flag and a key number; toBytes writes the boolean and then the
 * int, so a reader must read them in that order.
 */
package com.se.pokeballhighversion.net;

import net.minecraft.network.FriendlyByteBuf;

public class sendPack {
    public boolean pressed;
    public int key;

    public sendPack(boolean pressed, int key) {
        this.pressed = pressed;
        this.key = key;
    }

    public static void toBytes(sendPack message, FriendlyByteBuf buffer) {
        buffer.writeBoolean(message.pressed);
        buffer.writeInt(message.key);
    }
}
