/*
 * Holds one boolean flag, which goes over the network as a single boolean value.
 */
package com.se.pokeballhighversion.net.entitySlotNetwork;

import net.minecraft.network.FriendlyByteBuf;

public class EntitySlotSendPack {
    public boolean isCtrl;
    /**
     * Consumes one boolean from the buffer, mirroring toBytes.
     */
    public EntitySlotSendPack(FriendlyByteBuf buffer) {
        isCtrl = buffer.readBoolean();
    }

    public EntitySlotSendPack(boolean isCtrl) {
        this.isCtrl = isCtrl;
    }

    public static void toBytes(EntitySlotSendPack message, FriendlyByteBuf buffer) {
        buffer.writeBoolean(message.isCtrl);
    }
}
