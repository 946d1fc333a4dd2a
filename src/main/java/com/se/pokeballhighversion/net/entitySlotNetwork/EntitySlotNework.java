/*
 * Registers one message on a versioned Forge channel; its handler stores the carried boolean in
 * event.isCtrl, keyed by the player who sent it. Call registerMessage once during setup, before
 * any packet is sent; it takes the shared network ID and then advances it.
 */
package com.se.pokeballhighversion.net.entitySlotNetwork;

import com.se.pokeballhighversion.event.event;
import com.se.pokeballhighversion.net.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class EntitySlotNework {
    /**
     * Both sides accept only the version string "1.0", so a peer reporting any other version is
     * rejected.
     */
    public static SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("pokeballhv.entity_open_menu"),
            () -> "1.0",
            version -> "1.0".equals(version),
            version -> "1.0".equals(version)
    );

    public static void registerMessage() {
        INSTANCE.registerMessage(network.ID, EntitySlotSendPack.class, EntitySlotSendPack::toBytes, new Function<FriendlyByteBuf, EntitySlotSendPack>() {
            @Override
            public EntitySlotSendPack apply(FriendlyByteBuf friendlyByteBuf) {
                // Reads the single boolean that toBytes writes, so the two must stay in step.
                return new EntitySlotSendPack(friendlyByteBuf.readBoolean());
            }
        }, new BiConsumer<EntitySlotSendPack, Supplier<NetworkEvent.Context>>() {
            @Override
            public void accept(EntitySlotSendPack sendPack, Supplier<NetworkEvent.Context> contextSupplier) {
                NetworkEvent.Context context = contextSupplier.get();
                // Each new packet from the same player replaces that player's earlier value in the
                // map.
                event.isCtrl.put(context.getSender(),sendPack.isCtrl);
                context.setPacketHandled(true);
            }
        });
        network.nextID();
    }
}
