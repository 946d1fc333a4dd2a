/*
 * JUnit tests for the plain poke ball and the poke ball that holds a mob. Each test starts from a
 * fresh Play, which puts the player at (0.5, 64, 0.5) and a pig five blocks ahead at (0.5, 64,
 * 5.5). A test holds a ball and often presses and releases sneak first, so the server knows the
 * player is not sneaking. It then throws at a point, lets 20 ticks pass, and reads the level's
 * entities and item drops. Caught balls store the mob's type id under "entity".
 */
package com.se.pokeballhighversion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.pokeballhighversion.item.ItemRegister;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The plain poke ball, and the poke ball with a mob. */
class BallTest {
    /**
     * Hover names are compared as raw translation keys, with the held mob's key appended in
     * parentheses.
     */
    private static final String PIG_BALL = "item.pokeballhv.poke_ball_has_entity(entity.minecraft.pig)";

    @Test
    void aBallThrownAtAMobCatchesItAndDropsAtTheThrower() {
        Play play = new Play();
        // Without this the throw is refused, as
        // nothingIsThrownBeforeTheServerKnowsSneakNorWhileSneaking shows.
        play.sneakKnown();
        ItemStack ball = play.hold(ItemRegister.pokeBall);
        play.throwAt(Play.middle(play.pig));

        assertFalse(play.level.entities.contains(play.pig));
        ItemEntity drop = play.drops().get(0);
        assertEquals(PIG_BALL, Play.name(drop.getItem()));
        assertEquals("minecraft:pig", drop.getItem().m_41783_().m_128461_("entity"));
        // The caught ball lands at the thrower's feet, not at z 5.5 where the pig stood.
        assertEquals("(0.50, 64.00, 0.50)", drop.m_20182_().toString());
        // The throw used up the one held ball.
        assertEquals(0, ball.getCount());
    }

    @Test
    void aBallThrownAtABlockDropsThereEmpty() {
        Play play = new Play();
        play.sneakKnown();
        play.hold(ItemRegister.pokeBall);
        BlockPos block = new BlockPos(0, 65, -4);
        play.level.placeBlock(block);
        play.throwAt(Play.middle(block));

        ItemEntity drop = play.drops().get(0);
        assertEquals("item.pokeballhv.poke_ball", Play.name(drop.getItem()));
        // The block is at y 65 and is hit near its middle, so the empty ball drops into the block
        // above it at y 66.
        assertEquals(new BlockPos(0, 66, -4), BlockPos.containing(drop.m_20182_()), "one above where it hit");
    }

    @Test
    void nothingIsThrownBeforeTheServerKnowsSneakNorWhileSneaking() {
        Play play = new Play();
        ItemStack ball = play.hold(ItemRegister.pokeBall);
        play.player.useItem();
        play.key(Play.SNEAK, 1);
        play.player.useItem();

        // Only the player and the pig exist, so neither use made a projectile.
        assertEquals(2, play.level.entities.size());
        assertEquals(1, ball.getCount());
    }

    @Test
    void sneakRightClickOnAMobCatchesItAtOnceWithEitherBall() {
        for (RegistryObject<Item> ball : List.of(ItemRegister.pokeBall, ItemRegister.pokeBallM)) {
            Play play = new Play();
            ItemStack caught = play.caught(ball);
            assertFalse(play.level.entities.contains(play.pig));
            assertEquals(ball == ItemRegister.pokeBall ? PIG_BALL : "item.pokeballhv.poke_ball_m_has_entity(entity.minecraft.pig)", Play.name(caught));
        }
    }

    @Test
    void aBallWithAMobLetsItOutAtABlockWithItsHealthAndAnEmptyBallComesBack() {
        Play play = new Play();
        String uuid = play.pig.m_20149_();
        // hurt(6) leaves the pig 4 of its 10 health. The same uuid after release shows the mob is
        // restored from the ball rather than spawned fresh.
        play.pig.hurt(6);
        play.caught(ItemRegister.pokeBall);
        BlockPos block = new BlockPos(0, 65, 4);
        play.level.placeBlock(block);
        play.throwAt(Play.middle(block));

        Pig out = play.all(Pig.class).get(0);
        assertEquals(4, out.m_21223_());
        assertEquals(uuid, out.m_20149_());
        ItemEntity drop = play.drops().get(0);
        assertEquals("item.pokeballhv.poke_ball", Play.name(drop.getItem()));
        assertEquals("(0.50, 64.00, 0.50)", drop.m_20182_().toString());
        // The held caught ball is consumed, and only an empty ball comes back, at the thrower's
        // feet.
        assertTrue(play.player.m_21120_(InteractionHand.MAIN_HAND).isEmpty());
    }

    @Test
    void aReleasedMobStandsOneBlockOffTheFaceHitForBothBalls() {
        // The mob stands one block from the block's corner coordinate, along the face that was
        // hit. The block at z 4 is hit on the side facing the player, so the pig stands at z 3.
        // The block below at y 60 is hit on top, giving y 61; the block above at y 70 is hit from
        // below, giving y 69.
        Map<BlockPos, String> outAt = Map.of(
                new BlockPos(0, 65, 4), "(0.00, 65.00, 3.00)",
                new BlockPos(0, 65, -4), "(0.00, 65.00, -3.00)",
                new BlockPos(4, 65, 0), "(3.00, 65.00, 0.00)",
                new BlockPos(-4, 65, 0), "(-3.00, 65.00, 0.00)",
                new BlockPos(0, 60, 0), "(0.00, 61.00, 0.00)",
                new BlockPos(0, 70, 0), "(0.00, 69.00, 0.00)");
        for (RegistryObject<Item> ball : List.of(ItemRegister.pokeBall, ItemRegister.pokeBallM)) {
            outAt.forEach((block, out) -> {
                Play play = new Play();
                play.caught(ball);
                play.level.placeBlock(block);
                play.throwAt(Play.middle(block));
                assertEquals(out, play.all(Pig.class).get(0).m_20182_().toString(), ball.get() + " at " + block);
            });
        }
    }

    @Test
    void aBallWithAMobThrownAtAMobLetsItOutTwoBlocksAbove() {
        Play play = new Play();
        play.pig.hurt(6);
        play.caught(ItemRegister.pokeBall);
        Pig target = play.pig(0.5, 64, 5.5);
        // Index 1 in the pig list is the released pig, because the target was added to the level
        // first.
        play.throwAt(Play.middle(target));

        Pig out = play.all(Pig.class).get(1);
        // The mob comes out at the target's position raised by 2, so y 64 becomes 66.
        assertEquals("(0.50, 66.00, 5.50)", out.m_20182_().toString());
        assertEquals(4, out.m_21223_());
        assertEquals("item.pokeballhv.poke_ball", Play.name(play.drops().get(0).getItem()));
    }

    @Test
    void aBallThatHitsNothingComesBackAfterBackvalueSeconds() {
        for (RegistryObject<Item> ball : List.of(ItemRegister.pokeBall, ItemRegister.pokeBallM)) {
            Play play = new Play();
            String name = Play.name(play.caught(ball));
            // Aiming 100 blocks straight up makes sure the ball hits nothing.
            play.throwAt(new Vec3(0.5, 164, 0.5));
            // throwAt has already run 20 ticks. After 79 ticks nothing has dropped; the 80th tick
            // is 4 seconds at the default backvalue of 4, at 20 ticks a second, and the ball
            // returns to the thrower's feet.
            play.tick(59);
            assertEquals(List.of(), play.drops());
            play.tick(1);
            ItemEntity drop = play.drops().get(0);
            assertEquals(name, Play.name(drop.getItem()));
            assertEquals("(0.50, 64.00, 0.50)", drop.m_20182_().toString());
        }
    }

    @Test
    void aBallReloadedInFlightStillComesBackWithItsMob() {
        for (RegistryObject<Item> ball : List.of(ItemRegister.pokeBall, ItemRegister.pokeBallM)) {
            Play play = new Play();
            String name = Play.name(play.caught(ball));
            play.throwAt(new Vec3(0.5, 164, 0.5));
            // The reloaded projectile is a new entity built from saved data, so the return timer
            // and the held mob must survive saving.
            play.reload(play.all(ThrowableItemProjectile.class).get(0));
            play.tick(80);
            ItemEntity drop = play.drops().get(0);
            assertEquals(name, Play.name(drop.getItem()));
            assertEquals("minecraft:pig", drop.getItem().m_41783_().m_128461_("entity"));
            assertEquals("(0.50, 64.00, 0.50)", drop.m_20182_().toString());
        }
    }

    @Test
    void sneakUseOnABlockLetsTheMobOutAtTheClick() {
        Play play = new Play();
        play.caught(ItemRegister.pokeBall);
        play.key(Play.SNEAK, 1);
        // The click is on the top face of the block at (3, 63, 3), at the point (3, 64, 3), and
        // the pig appears exactly there.
        play.player.useItemOn(new BlockHitResult(new Vec3(3, 64, 3), Direction.UP, new BlockPos(3, 63, 3)));

        assertEquals("(3.00, 64.00, 3.00)", play.all(Pig.class).get(0).m_20182_().toString());
        assertTrue(play.player.m_21120_(InteractionHand.MAIN_HAND).isEmpty());
    }

    @Test
    void theTooltipNamesTheMobAndABallWithoutOneThrowsNothing() {
        Play play = new Play();
        ItemStack ball = play.caught(ItemRegister.pokeBall);
        List<Component> tooltip = new ArrayList<>();
        ball.getItem().m_7373_(ball, play.level, tooltip, null);
        assertEquals("entity.minecraft.pig", tooltip.get(0).getString());

        // A freshly made has-entity stack stores no mob; using it adds no entity, so the player
        // stays the only one in the level.
        play.hold(ItemRegister.pokeBallHasEntity);
        play.player.useItem();
        assertEquals(1, play.level.entities.size());
    }
}
