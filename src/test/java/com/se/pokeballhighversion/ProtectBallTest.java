/*
 * Tests for the M ball. Thrown at an unowned mob, it tags the mob "canpush&" plus the thrower's
 * uuid and stores its health, max health and owner in the item. Released at a block, the mob is
 * healed at healvalue per whole second spent in the ball and keeps its owner tag. It is not healed
 * when released at a mob or by sneak use. An owned mob that takes lethal damage is put into an M
 * ball instead of dying.
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.pokeballhighversion.item.ItemRegister;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The protect ball (M), with and without a mob, and how it saves an owned mob from death. */
class ProtectBallTest {
    private static final String PIG_M_BALL = "item.pokeballhv.poke_ball_m_has_entity(entity.minecraft.pig)";

    @Test
    void anMBallThrownAtAMobMakesItYours() {
        Play play = new Play();
        play.sneakKnown();
        play.hold(ItemRegister.pokeBallM);
        // hurt(3) leaves 7 of the pig's 10 health, which is what the ball stores below.
        play.pig.hurt(3);
        play.throwAt(Play.middle(play.pig));

        String owner = "canpush&" + play.player.m_20149_();
        assertTrue(play.pig.m_19880_().contains(owner));
        ItemEntity drop = play.drops().get(0);
        assertEquals(PIG_M_BALL, Play.name(drop.getItem()));
        CompoundTag tag = drop.getItem().m_41783_();
        assertEquals(7, tag.m_128457_("health"));
        assertEquals(10, tag.m_128457_("maxhealth"));
        assertEquals(owner, tag.m_128461_("own"));
        assertEquals("(0.50, 64.00, 0.50)", drop.m_20182_().toString());
    }

    @Test
    void anMBallThrownAtSomeoneElsesMobDropsEmpty() {
        Play play = new Play();
        // A mob owned by another uuid stays free, and the empty M ball comes back.
        play.pig.m_20049_("canpush&" + UUID.randomUUID());
        play.sneakKnown();
        play.hold(ItemRegister.pokeBallM);
        play.throwAt(Play.middle(play.pig));

        assertTrue(play.level.entities.contains(play.pig));
        assertEquals("item.pokeballhv.poke_ball_m", Play.name(play.drops().get(0).getItem()));
    }

    @Test
    void atABlockTheMobIsHealedByWholeSecondsStoredAsTheTooltipSays() {
        Play play = new Play();
        play.pig.hurt(6);
        // These ticks come before the catch, and they do not count toward the heal.
        play.tick(200);
        ItemStack ball = play.caught(ItemRegister.pokeBallM);
        play.tick(310);
        List<Component> tooltip = new ArrayList<>();
        ball.getItem().m_7373_(ball, play.level, tooltip, null);
        // 310 ticks is 15 whole seconds; at 0.1 a second that is 1.5, rounded up to 2, so 4
        // becomes 6.
        assertEquals(List.of("entity.minecraft.pig", "HP: 6"), tooltip.stream().map(Component::getString).toList());

        BlockPos block = new BlockPos(0, 65, 4);
        play.level.placeBlock(block);
        play.throwAt(Play.middle(block));
        Pig out = play.all(Pig.class).get(0);
        assertEquals(4 + 2, out.m_21223_(), "15 whole seconds at 0.1 a second, rounded up");
        assertTrue(out.m_19880_().contains("canpush&" + play.player.m_20149_()));
        // No empty ball comes back after a release at a block.
        assertEquals(List.of(), play.drops());
    }

    @Test
    void anMBallReloadedInFlightStillLetsTheMobOutHealedAtABlock() {
        Play play = new Play();
        play.pig.hurt(6);
        play.caught(ItemRegister.pokeBallM);
        play.tick(200);
        // The block at z 40 is far enough that the ball is still in flight when reloaded.
        BlockPos block = new BlockPos(0, 65, 40);
        play.level.placeBlock(block);
        play.throwAt(Play.middle(block));
        play.reload(play.all(ThrowableItemProjectile.class).get(0));
        play.tick(20);

        Pig out = play.all(Pig.class).get(0);
        assertEquals("(0.00, 65.00, 39.00)", out.m_20182_().toString());
        // 200 held ticks plus throwAt's 20 make 11 seconds, and 1.1 rounds up to 2.
        assertEquals(4 + 2, out.m_21223_(), "11 whole seconds at 0.1 a second, rounded up");
        assertTrue(out.m_19880_().contains("canpush&" + play.player.m_20149_()));
    }

    @Test
    void theHealNeverPassesMaxHealth() {
        Play play = new Play();
        play.pig.hurt(1);
        ItemStack ball = play.caught(ItemRegister.pokeBallM);
        play.tick(400);
        List<Component> tooltip = new ArrayList<>();
        ball.getItem().m_7373_(ball, play.level, tooltip, null);
        // hurt(1) leaves 9, and 400 ticks would add 2, but the heal stops at the max of 10.
        assertEquals("HP: 10", tooltip.get(1).getString());

        BlockPos block = new BlockPos(0, 65, 4);
        play.level.placeBlock(block);
        play.throwAt(Play.middle(block));
        assertEquals(10, play.all(Pig.class).get(0).m_21223_());
    }

    @Test
    void atAMobOrOnSneakUseTheMobComesOutWithTheHealthItHad() {
        Play play = new Play();
        play.pig.hurt(6);
        play.caught(ItemRegister.pokeBallM);
        play.tick(400);
        Pig target = play.pig(0.5, 64, 5.5);
        play.throwAt(Play.middle(target));
        Pig out = play.all(Pig.class).get(1);
        assertEquals("(0.50, 66.00, 5.50)", out.m_20182_().toString());
        // No heal: the mob still has 4 after 400 ticks in the ball.
        assertEquals(4, out.m_21223_());
        assertEquals(List.of(), play.drops());

        play = new Play();
        play.pig.hurt(6);
        play.caught(ItemRegister.pokeBallM);
        play.tick(400);
        play.key(Play.SNEAK, 1);
        play.player.useItemOn(new BlockHitResult(new Vec3(3, 64, 3), Direction.UP, new BlockPos(3, 63, 3)));
        out = play.all(Pig.class).get(0);
        assertEquals("(3.00, 64.00, 3.00)", out.m_20182_().toString());
        assertEquals(4, out.m_21223_());
        assertTrue(play.player.m_21120_(InteractionHand.MAIN_HAND).isEmpty());
    }

    @Test
    void lethalDamageToAnOwnedMobPutsItIntoAnMBallAtItsOwner() {
        Play play = new Play();
        play.pig.m_20049_("canpush&" + play.player.m_20149_());
        play.pig.hurt(100);

        // Health is held at 10 instead of reaching 0, and the pig is moved into an M ball at the
        // owner's feet.
        assertEquals(10, play.pig.m_21223_());
        assertFalse(play.level.entities.contains(play.pig));
        ItemEntity drop = play.drops().get(0);
        assertEquals(PIG_M_BALL, Play.name(drop.getItem()));
        assertEquals("(0.50, 64.00, 0.50)", drop.m_20182_().toString());
    }

    @Test
    void withTheOwnerAwayTheBallDropsWhereTheMobStood() {
        Play play = new Play();
        String owner = "canpush&" + UUID.randomUUID();
        play.pig.m_20049_(owner);
        play.pig.hurt(100);

        ItemEntity drop = play.drops().get(0);
        assertEquals(owner, drop.getItem().m_41783_().m_128461_("own"));
        // With no such player in the level, the ball drops where the pig stood and still keeps the
        // owner under "own".
        assertEquals("(0.50, 64.00, 5.50)", drop.m_20182_().toString());
    }

    @Test
    void lethalDamageToAMobNobodyOwnsKillsIt() {
        Play play = new Play();
        play.pig.hurt(100);

        assertFalse(play.level.entities.contains(play.pig));
        // An untagged pig dies with 0 health and leaves no ball.
        assertEquals(0, play.pig.m_21223_());
        assertEquals(List.of(), play.drops());
    }
}
