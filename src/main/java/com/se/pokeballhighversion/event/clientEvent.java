/*
 * Client-side key listener that sends the press and release of three keys to the server as
 * packets, so that the server learns when each key goes down and when it comes back up. The
 * open-menu key goes over EntitySlotNework, the push key sends two sendPack messages with ids 1
 * and 4, and the key bound to the game option f_92090_ sends a message with id 2. Only the press
 * and release actions are handled, so key-repeat events send nothing.
 */
package com.se.pokeballhighversion.event;

import com.se.pokeballhighversion.net.entitySlotNetwork.EntitySlotNework;
import com.se.pokeballhighversion.net.entitySlotNetwork.EntitySlotSendPack;
import com.se.pokeballhighversion.net.network;
import com.se.pokeballhighversion.net.sendPack;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE,value = Dist.CLIENT)
public class clientEvent {
    /**
     * Default bindings are left alt for push and left control for the menu. The key code compared
     * in input is read from each mapping's current key, so a rebinding takes effect.
     */
    public static final  KeyMapping push = new KeyMapping("key.pokeballhv.push", GLFW.GLFW_KEY_LEFT_ALT, "key.categories.pokeballhv");
    public static final KeyMapping openMenu = new KeyMapping("key.pokeballhv.open_menu", GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.pokeballhv");
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class keyInput{
        @SubscribeEvent
        public static void input(InputEvent.Key event){
            if(event.getKey()==openMenu.getKey().m_84873_()){
                if(event.getAction()==GLFW.GLFW_PRESS){
                    // The boolean records whether the key went down (true) or came back up
                    // (false).
                    EntitySlotNework.INSTANCE.sendToServer(new EntitySlotSendPack(true));
                }else if(event.getAction()==GLFW.GLFW_RELEASE){
                    EntitySlotNework.INSTANCE.sendToServer(new EntitySlotSendPack(false));
                }
            }
            if(event.getKey()==push.getKey().m_84873_()){
                if(event.getAction()==GLFW.GLFW_PRESS){
                    // A single push key event sends two packets that carry the same pressed flag
                    // with ids 1 and 4.
                    network.INSTANCE.sendToServer(new sendPack(true,1));
                    network.INSTANCE.sendToServer(new sendPack(true,4));
                }else if(event.getAction()==GLFW.GLFW_RELEASE){
                    network.INSTANCE.sendToServer(new sendPack(false,1));
                    network.INSTANCE.sendToServer(new sendPack(false,4));
                }
            }
            // This key code is read again from the client options on every event.
            if(event.getKey()== Minecraft.m_91087_().f_91066_.f_92090_.getKey().m_84873_()){
                if(event.getAction()==GLFW.GLFW_PRESS){
                    network.INSTANCE.sendToServer(new sendPack(true,2));
                }else if(event.getAction()==GLFW.GLFW_RELEASE){
                    network.INSTANCE.sendToServer(new sendPack(false,2));
                }
            }
        }
    }
}
