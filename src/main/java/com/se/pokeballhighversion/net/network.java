/*
 * Sets up the "pokeballhv.push" channel and its one message type, sendPack, which carries a
 * pressed flag and a key code from client to server. The server handler writes the result into the
 * per-player maps event.isAlt and event.isShift, or adds and removes the "isglow" tag on the
 * sender. The item classes then read isShift to choose between throwing and capturing.
 */
package com.se.pokeballhighversion.net;

import com.se.pokeballhighversion.event.event;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class network {
    /**
     * Both version checks accept only "1.0", so both sides must report that same string to
     * connect.
     */
    public static SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("pokeballhv.push"),
            () -> "1.0",
            version -> "1.0".equals(version),
            version -> "1.0".equals(version)
    );
    public static int ID = 0;

    public static int nextID() {
        return ID++;
    }

    public static void registerMessage() {

        // The message is registered under the current ID, and nextID runs only afterwards, so
        // later registrations on this channel get the next index.
        INSTANCE.registerMessage(ID, sendPack.class, sendPack::toBytes, new Function<FriendlyByteBuf, sendPack>() {
            @Override
            public sendPack apply(FriendlyByteBuf friendlyByteBuf) {
                // Reads the boolean first and then the int; sendPack.toBytes must write them in
                // that same order.
                return new sendPack(friendlyByteBuf.readBoolean(), friendlyByteBuf.readInt());
            }
        }, new BiConsumer<sendPack, Supplier<NetworkEvent.Context>>() {
            @Override
            public void accept(sendPack sendPack, Supplier<NetworkEvent.Context> contextSupplier) {
                NetworkEvent.Context context = contextSupplier.get();

                // The map and tag changes are queued as work on the server rather than done on the
                // network thread.
                contextSupplier.get().enqueueWork(() -> {
                    if (sendPack.pressed) {
                        // Key 1 maps to isAlt, 2 to isShift, 4 to the "isglow" tag; a release
                        // clears the same target, and any other key code is ignored.
                        if (sendPack.key == 1) {
                            event.isAlt.put(context.getSender(), true);
                        } else if (sendPack.key == 2) {
                            event.isShift.put(context.getSender(), true);
                        } else {
                            if (sendPack.key == 4) {
                                context.getSender().m_19880_().add("isglow");
                            }
                        }
                    } else {
                        if (sendPack.key == 1) {
                            event.isAlt.put(context.getSender(), false);
                        } else if (sendPack.key == 2) {
                            event.isShift.put(context.getSender(), false);

                        } else {
                            if (sendPack.key == 4) {
                                context.getSender().m_19880_().remove("isglow");
                            }
                        }
                    }

                });

                context.setPacketHandled(true);
            }
        });
        nextID();
    }
}
