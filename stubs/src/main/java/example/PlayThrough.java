// Plain stand-in for Minecraft and Forge, not the game: the host's part of a short play-through.
package example;

import com.se.pokeballhighversion.item.ItemRegister;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

public class PlayThrough {
    public static void main(String[] args) throws Exception {
        ModLoader.load(true);
        System.out.println("pokeballhv loaded on a client with its integrated server");

        Level level = new Level(false);
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        Minecraft.m_91087_().connectedPlayer = player;
        Pig pig = EntityType.PIG.m_20615_(level);
        pig.m_6034_(0.5, 64, 5.5);
        level.m_7967_(pig);
        BlockPos block = new BlockPos(0, 65, 9);
        level.placeBlock(block);

        int sneak = Minecraft.m_91087_().f_91066_.f_92090_.getKey().m_84873_();
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(sneak, 1));
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(sneak, 0));
        System.out.println("pressed and released sneak: the server knows the player is not sneaking");

        player.m_150109_().m_6836_(0, new ItemStack(ItemRegister.pokeBall.get()));
        player.lookAt(pig.m_20182_().m_82549_(new Vec3(0, 0.5, 0)));
        System.out.println("threw " + player.m_21120_(InteractionHand.MAIN_HAND).getHoverName().getString() + " at the pig at " + pig.m_20182_());
        ItemEntity drop = throwAndWait(level, player);
        System.out.println("dropped at the player: " + drop.getItem().getHoverName().getString() + "; the pig is in the level: " + level.entities.contains(pig));

        player.m_150109_().m_6836_(0, drop.getItem());
        drop.m_142687_(Entity.RemovalReason.DISCARDED);
        System.out.println("took up the ball");

        player.lookAt(new Vec3(block.x() + 0.5, block.y() + 0.5, block.z() + 0.5));
        System.out.println("threw " + player.m_21120_(InteractionHand.MAIN_HAND).getHoverName().getString() + " at the block " + block);
        drop = throwAndWait(level, player);
        for (Entity entity : level.entities) {
            if (entity instanceof Pig out) {
                System.out.println("the pig came out at " + out.m_20182_() + " with " + out.m_21223_() + " HP");
            }
        }
        System.out.println("dropped at the player: " + drop.getItem().getHoverName().getString());
    }

    /** Right-clicks in the air with the held ball, then ticks until an item drops. */
    private static ItemEntity throwAndWait(Level level, ServerPlayer player) {
        player.useItem();
        for (int tick = 0; tick < 40; tick++) {
            level.tick();
            for (Entity entity : level.entities) {
                if (entity instanceof ItemEntity drop) {
                    return drop;
                }
            }
        }
        throw new IllegalStateException("the ball hit nothing");
    }
}
