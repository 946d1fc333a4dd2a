/*
 * Registers both packet channels during the common setup event on the mod bus: the key-state
 * messages in network, then the EntitySlotNework messages.
 */
package com.se.pokeballhighversion.net;

import com.se.pokeballhighversion.net.entitySlotNetwork.EntitySlotNework;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class register {
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        network.registerMessage();
        EntitySlotNework.registerMessage();

    }
}
