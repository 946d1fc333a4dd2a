/*
 * Tests that loading the mod registers its items, entity types, menu, two network channels and
 * common config. They also check that changing healvalue and backvalue changes the heal rate and
 * the time before a missed ball returns. The config values are static and shared by every test, so
 * each test restores the defaults afterwards.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.event.event;
import com.se.pokeballhighversion.item.ItemRegister;
import com.se.pokeballhighversion.net.entitySlotNetwork.EntitySlotNework;
import com.se.pokeballhighversion.net.entitySlotNetwork.EntitySlotSendPack;
import com.se.pokeballhighversion.net.network;
import com.se.pokeballhighversion.net.sendPack;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Puts back the defaults of 0.1 heal a second and a 4-second recall, so later tests see the
     * default values.
     */
    @AfterEach
    void restoreConfig() {
        config.healvalue.set(0.1);
        config.backvalue.set(4);
    }

    @Test
    void theModLoadsWithItsRegistriesChannelsAndConfig() {
        Play play = new Play();
        for (String id : List.of("poke_ball", "poke_ball_has_entity", "poke_ball_m", "poke_ball_m_has_entity")) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pokeballhv", id)), id);
        }
        // The M ball's entity id is poke_ballm, without the underscore used in its item id.
        for (String id : List.of("poke_ball", "poke_ball_has_entity", "poke_ballm", "poke_ball_m_has_entity")) {
            assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("pokeballhv", id)), id);
        }
        assertNotNull(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("pokeballhv", "entity_slot_menu")));

        // Between them, these two packets set the shift flag and the ctrl flag for the player.
        network.INSTANCE.sendToServer(new sendPack(true, 2));
        EntitySlotNework.INSTANCE.sendToServer(new EntitySlotSendPack(true));
        assertTrue(event.isShift.get(play.player));
        assertTrue(event.isCtrl.get(play.player));

        assertSame(config.config, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
        assertEquals(0.1, config.healvalue.get());
        assertEquals(4, config.backvalue.get());
    }

    @Test
    void changedHealvalueAndBackvalueChangeTheHealAndTheRecall() {
        config.healvalue.set(0.2);
        config.backvalue.set(1);

        Play play = new Play();
        play.pig.hurt(6);
        play.caught(ItemRegister.pokeBallM);
        play.tick(300);
        BlockPos block = new BlockPos(0, 65, 4);
        play.level.placeBlock(block);
        play.throwAt(Play.middle(block));
        // 300 ticks is 15 seconds; at 0.2 a second that heals 3, giving 7.
        assertEquals(4 + 3, play.all(Pig.class).get(0).m_21223_(), "15 seconds at 0.2 a second");

        play = new Play();
        play.caught(ItemRegister.pokeBall);
        play.throwAt(new Vec3(0.5, 164, 0.5));
        // A backvalue of 1 means 20 ticks, which throwAt's own 20 ticks already cover.
        assertEquals("item.pokeballhv.poke_ball_has_entity(entity.minecraft.pig)", Play.name(play.drops().get(0).getItem()), "back after 20 ticks");
    }
}
