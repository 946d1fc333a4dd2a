/*
 * Tests for what the player's keys do: the alt, ctrl and sneak flags kept for each player on the
 * server, the glow on owned mobs, and right-clicks on a mob tagged "canpush&" plus the player's
 * uuid. They also cover the equipment menu for such a mob, the client screen that draws it, the
 * renderer of each ball entity, and how tagApiString parses the owner tag. Keys are posted through
 * Play.key, which reaches the server for the player Play sets as connected.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.se.pokeballhighversion.api.tagApiString;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.event.clientEvent;
import com.se.pokeballhighversion.event.event;
import com.se.pokeballhighversion.gui.MenuRegister;
import com.se.pokeballhighversion.gui.menu.EntitySlotMenu;
import com.se.pokeballhighversion.gui.sceen.EntitySlotSceen;
import com.se.pokeballhighversion.item.ItemRegister;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The owner's keys, glow, right-click on an own mob, the equipment menu and screen, and the ball renderer. */
class ClientTest {
    @Test
    void keysReachTheServerForTheConnectedPlayer() {
        Play play = new Play();
        assertTrue(Minecraft.m_91087_().f_91066_.keyMappings.containsAll(List.of(clientEvent.push, clientEvent.openMenu)));
        play.key(Play.ALT, 1);
        // An alt press sets the player's alt flag and adds the "isglow" tag; the release clears
        // both.
        assertTrue(event.isAlt.get(play.player));
        assertTrue(play.player.m_19880_().contains("isglow"));
        play.key(Play.ALT, 0);
        assertFalse(event.isAlt.get(play.player));
        assertFalse(play.player.m_19880_().contains("isglow"));
        play.key(Play.CTRL, 1);
        assertTrue(event.isCtrl.get(play.player));
        play.key(Play.SNEAK, 1);
        assertTrue(event.isShift.get(play.player));
    }

    @Test
    void withAltHeldOnlyTheOwnersMobsWithinTenBlocksGlow() {
        Play play = new Play();
        String owner = "canpush&" + play.player.m_20149_();
        play.pig.m_20049_(owner);
        // This pig is 11.5 blocks from the player at z 0.5, so it is beyond the ten-block reach.
        Pig far = play.pig(0.5, 64, 12);
        far.m_20049_(owner);
        Pig someoneElses = play.pig(3, 64, 3);
        someoneElses.m_20049_("canpush&" + UUID.randomUUID());
        Pig nobodys = play.pig(-3, 64, 3);
        play.key(Play.ALT, 1);
        // The glow is given on a tick, not on the key press itself.
        play.tick(1);

        assertTrue(play.pig.hasEffect(MobEffects.f_19619_));
        assertFalse(far.hasEffect(MobEffects.f_19619_));
        assertFalse(someoneElses.hasEffect(MobEffects.f_19619_));
        assertFalse(nobodys.hasEffect(MobEffects.f_19619_));
    }

    @Test
    void altRightClickPutsAnOwnMobIntoAnMBallWhereItStood() {
        Play play = new Play();
        play.pig.m_20049_("canpush&" + play.player.m_20149_());
        play.key(Play.ALT, 1);
        play.player.interact(play.pig);

        assertFalse(play.level.entities.contains(play.pig));
        assertEquals("item.pokeballhv.poke_ball_m_has_entity(entity.minecraft.pig)", Play.name(play.drops().get(0).getItem()));
        // The M ball drops where the mob stood at z 5.5, not at the player's feet.
        assertEquals("(0.50, 64.00, 5.50)", play.drops().get(0).m_20182_().toString());
    }

    @Test
    void sneakAltRightClickSetsAnOwnMobFree() {
        Play play = new Play();
        play.pig.m_20049_("canpush&" + play.player.m_20149_());
        play.key(Play.SNEAK, 1);
        play.key(Play.ALT, 1);
        play.player.interact(play.pig);

        assertTrue(play.level.entities.contains(play.pig));
        // iscanpush returning null shows the owner tag is gone, while the pig stays in the level.
        assertNull(tagApiString.iscanpush(play.pig.m_19880_()));
        assertEquals("item.pokeballhv.poke_ball_m", Play.name(play.drops().get(0).getItem()));
    }

    @Test
    void noneOfItOnAMobThatIsNotThePlayers() {
        Play play = new Play();
        // This pig is tagged to another uuid. Neither the ctrl+alt click nor the sneak+ctrl+alt
        // click removes it, opens a menu or drops anything.
        play.pig.m_20049_("canpush&" + UUID.randomUUID());
        play.key(Play.CTRL, 1);
        play.key(Play.ALT, 1);
        play.player.interact(play.pig);
        play.key(Play.SNEAK, 1);
        play.player.interact(play.pig);

        assertTrue(play.level.entities.contains(play.pig));
        assertNull(play.player.containerMenu);
        assertEquals(List.of(), play.drops());
    }

    @Test
    void ctrlRightClickOpensTheEquipmentMenuOfAnOwnMob() {
        Play play = new Play();
        play.pig.m_20049_("canpush&" + play.player.m_20149_());
        ItemStack helmet = new ItemStack(ItemRegister.pokeBall.get());
        play.pig.m_8061_(EquipmentSlot.HEAD, helmet);
        ItemStack held = play.hold(ItemRegister.pokeBallM);
        play.key(Play.CTRL, 1);
        play.player.interact(play.pig);

        AbstractContainerMenu menu = assertInstanceOf(EntitySlotMenu.class, play.player.containerMenu);
        // The 36 player slots come first, 27 inventory and then 9 hotbar, followed by 6 mob slots;
        // slot 36 is the head and slot 37 the chest.
        assertEquals(36 + 6, menu.slots.size());
        assertSame(held, menu.slots.get(27).m_7993_(), "the hotbar after the three inventory rows");
        assertSame(helmet, menu.slots.get(36).m_7993_());
        ItemStack chest = new ItemStack(ItemRegister.pokeBallM.get());
        // Setting a menu slot writes through to the pig's equipment, and taking from a slot
        // empties it.
        menu.slots.get(37).set(chest);
        assertSame(chest, play.pig.m_6844_(EquipmentSlot.CHEST));
        menu.slots.get(36).take(play.player);
        assertTrue(play.pig.m_6844_(EquipmentSlot.HEAD).isEmpty());
        // Moving slot 37 out with this call returns an empty stack and leaves the chestpiece in
        // place.
        assertTrue(menu.m_7648_(play.player, 37).isEmpty());
        assertSame(chest, menu.slots.get(37).m_7993_());
    }

    @Test
    void theClientsMenuOpensAsTheScreenThatDrawsItsBackground() {
        Play play = new Play();
        AbstractContainerScreen<EntitySlotMenu> screen = MenuScreens.create(MenuRegister.entitySlotMenu.get(), 1, play.player.m_150109_(), Component.m_237113_(""));
        assertInstanceOf(EntitySlotSceen.class, screen);
        assertEquals(36 + 6, screen.getMenu().slots.size());

        GuiGraphics graphics = new GuiGraphics();
        // A 376 by 266 screen centres the 176 by 166 background at ((376 - 176) / 2, (266 - 166) /
        // 2) = (100, 50).
        screen.init(376, 266);
        screen.render(graphics, 0, 0, 0);
        assertEquals(List.of("pokeballhv:textures/gui/sceen/gui.png 176x166 at 100,50"), graphics.drawn);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void eachBallEntityIsDrawnAsTheBallModelWithItsTexture() {
        Play play = new Play();
        for (EntityType<?> type : List.of(entityRegister.pokeBall.get(), entityRegister.pokeBallhasEntity.get(), entityRegister.pokeBallM.get(), entityRegister.pokeBallMhasEntity.get())) {
            EntityRenderer renderer = Minecraft.m_91087_().entityRenderers.get(type).create(new EntityRendererProvider.Context());
            List<ResourceLocation> textures = new ArrayList<>();
            List<float[]> vertices = new ArrayList<>();
            // The buffer lambda records each render type's texture and returns a consumer that
            // logs every vertex.
            renderer.m_7392_(type.m_20615_(play.level), 0, 0, new PoseStack(), renderType -> {
                textures.add(renderType.texture);
                return (x, y, z) -> vertices.add(new float[] {x, y, z});
            }, 0);
            assertEquals(List.of(new ResourceLocation("pokeballhv", "textures/entity/texture.png")), textures, type.toString());
            assertEquals(8, vertices.size(), "the corners of the ball's one cube");
        }
    }

    @Test
    void theOwnerTagGivesItsKeyAndUuid() {
        // The part of the first canpush tag before '&' becomes key and the part after becomes
        // UUID. Other tags are ignored, and the result is null when no canpush tag exists.
        tagApiString owner = tagApiString.iscanpush(Set.of("isglow", "canpush&1234-abcd"));
        assertEquals("canpush", owner.key);
        assertEquals("1234-abcd", owner.UUID);
        assertNull(tagApiString.iscanpush(Set.of("isglow")));
    }
}
