/*
 * Registers the two key mappings held in clientEvent, push and openMenu, with Forge when the
 * client's key-mapping registration event fires.
 */
package com.se.pokeballhighversion.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus is required because this registration event is posted there, and Dist.CLIENT keeps
 * dedicated servers from loading this class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD,value = Dist.CLIENT)

    public class keyRegister{
        @SubscribeEvent
        public static void onClientSetup(RegisterKeyMappingsEvent e){
            e.register(clientEvent.push);
            e.register(clientEvent.openMenu);
        }
    }
