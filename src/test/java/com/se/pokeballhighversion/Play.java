package com.se.pokeballhighversion;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** Loads the mod once, as the example does, and builds a level with a player and a pig in front of them. */
class Play {
    /**
     * GLFW codes of left shift, left control and left alt.
     */
    static final int SNEAK = 340, CTRL = 341, ALT = 342;

    static {
        try {
            // Loads once for the whole test run; if loading fails, every test that uses Play fails
            // as well.
            ModLoader.load(true);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level);
    final Pig pig;

    Play() {
        player.m_6034_(0.5, 64, 0.5);
        level.m_7967_(player);
        // Key events posted by the tests act for this player.
        Minecraft.m_91087_().connectedPlayer = player;
        // The pig stands 5 blocks in front of the player along z.
        pig = pig(0.5, 64, 5.5);
    }

    Pig pig(double x, double y, double z) {
        Pig pig = EntityType.PIG.m_20615_(level);
        pig.m_6034_(x, y, z);
        level.m_7967_(pig);
        return pig;
    }

    /** Posts a key press (1) or release (0) as the client does. */
    void key(int key, int action) {
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, action));
    }

    /** Presses and releases sneak, so that the server knows the player is not sneaking. */
    void sneakKnown() {
        key(SNEAK, 1);
        key(SNEAK, 0);
    }

    ItemStack hold(RegistryObject<Item> item) {
        ItemStack stack = new ItemStack(item.get());
        // Slot 0 is the hotbar slot the tests use as the main hand.
        player.m_150109_().m_6836_(0, stack);
        return stack;
    }

    /** Catches the pig with sneak + right-click, takes up the ball it drops and holds it; sneak is released. */
    ItemStack caught(RegistryObject<Item> ball) {
        hold(ball);
        key(SNEAK, 1);
        player.interact(pig);
        // Sneak is released so that later throws are not blocked.
        key(SNEAK, 0);
        ItemEntity drop = drops().get(0);
        // The caught ball is discarded from the level so that drops() shows only later drops.
        drop.m_142687_(Entity.RemovalReason.DISCARDED);
        player.m_150109_().m_6836_(0, drop.getItem());
        return drop.getItem();
    }

    /** Throws the held item at a point and gives it 20 ticks to land. */
    void throwAt(Vec3 target) {
        player.lookAt(target);
        player.useItem();
        // 20 ticks is one second.
        tick(20);
    }

    /** Saves an entity as its chunk unloads, and loads it back as a new entity, as the game does. */
    void reload(Entity entity) {
        CompoundTag saved = new CompoundTag();
        entity.m_20223_(saved);
        // The old entity is removed so that only the loaded copy remains.
        level.entities.remove(entity);
        level.m_7967_(EntityType.m_20642_(saved, level).orElseThrow());
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    <T> List<T> all(Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    List<ItemEntity> drops() {
        return all(ItemEntity.class);
    }

    static Vec3 middle(Entity entity) {
        // Aims half a block above the feet.
        return entity.m_20182_().m_82549_(new Vec3(0, 0.5, 0));
    }

    static Vec3 middle(BlockPos pos) {
        return new Vec3(pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5);
    }

    static String name(ItemStack stack) {
        return stack.getHoverName().getString();
    }
}
