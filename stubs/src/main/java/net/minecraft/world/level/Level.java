// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Finds entities by whether the point m_20182_ gives lies in the box, not by overlapping bounding
 * boxes as Minecraft does, and its tick posts one player tick event per player, where Forge posts
 * a start and an end.
 */
public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final Set<BlockPos> solidBlocks = new HashSet<>();
    private final RandomSource random = new RandomSource();
    private long dayTime;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /** There is no sound device here. */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public RandomSource m_213780_() {
        return random;
    }

    public long m_46468_() {
        return dayTime;
    }

    public List<Entity> m_45933_(Entity except, AABB box) {
        return entities.stream().filter(entity -> entity != except && box.contains(entity.m_20182_())).toList();
    }

    public Player m_46003_(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && player.m_20149_().equals(uuid.toString())) {
                return player;
            }
        }
        return null;
    }

    public void placeBlock(BlockPos pos) {
        solidBlocks.add(pos);
    }

    public boolean isSolid(BlockPos pos) {
        return solidBlocks.contains(pos);
    }

    /** One game tick: every entity still in the level ticks, each player's tick event is posted, and the day goes on. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entities.contains(entity)) {
                entity.m_8119_();
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (entity instanceof Player player) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
            }
        }
        dayTime++;
    }
}
