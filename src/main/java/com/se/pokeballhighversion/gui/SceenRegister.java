/*
 * Client-only setup on the mod event bus. During client setup it binds the entitySlotMenu menu
 * type to a factory that builds EntitySlotSceen. During renderer registration it gives all four
 * ball entity types, empty and holding an entity, the pokeBallRender renderer.
 */
package com.se.pokeballhighversion.gui;

import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.entity.pokeBallRender;
import com.se.pokeballhighversion.gui.sceen.EntitySlotSceen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD,value = Dist.CLIENT)
public class SceenRegister {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent e){
        // The binding goes through enqueueWork rather than running in the handler directly,
        // because Forge fires setup events in parallel and queued work runs afterwards on the main
        // thread.
        e.enqueueWork(()->{
            MenuScreens.m_96206_(MenuRegister.entitySlotMenu.get(),(m,inv,title)->{
                return new EntitySlotSceen(m,inv, title);
            });
        });
    }
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers e){
        // All four types share one renderer class, so a change to pokeBallRender affects every
        // ball.
        e.registerEntityRenderer(entityRegister.pokeBall.get(), pokeBallRender::new);
        e.registerEntityRenderer(entityRegister.pokeBallhasEntity.get(), pokeBallRender::new);
        e.registerEntityRenderer(entityRegister.pokeBallM.get(), pokeBallRender::new);
        e.registerEntityRenderer(entityRegister.pokeBallMhasEntity.get(), pokeBallRender::new);
    }
}
