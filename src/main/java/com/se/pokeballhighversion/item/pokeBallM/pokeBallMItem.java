/*
 * Implements the empty ball item, which works in two ways depending on the per-player flag in
 * event.isShift. Without the flag, m_7203_ plays a sound and, when level.f_46443_ is false, spawns
 * a pokeBallMEntity built by createPokeBallMEntity and takes one item from the stack. With the
 * flag, m_6880_ turns the clicked creature into a dropped item from
 * pokeBallMEntity.createPokeBallMItem and removes the creature.
 */
package com.se.pokeballhighversion.item.pokeBallM;

import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
import com.se.pokeballhighversion.event.event;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class pokeBallMItem extends Item {

    public pokeBallMItem() {
        super(new Properties().m_41487_(16));
    }

    /**
     * The sound plays on every use, but a ball is only thrown for a player whose isShift entry
     * exists and is false; a player with no entry yet throws nothing.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // containsKey is checked first so that get is only read for players who already have an
        // entry.
        if (!level.f_46443_&& event.isShift.containsKey(player) && !event.isShift.get(player)) {
            level.m_7967_(createPokeBallMEntity(itemstack,level,player));
            itemstack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    /**
     * Public and static so other code can build the same projectile; the caller must add the
     * returned entity to the level itself.
     */
    public static Entity createPokeBallMEntity(ItemStack itemstack, Level level, Player player) {
        pokeBallMEntity poke = new pokeBallMEntity(entityRegister.pokeBallM.get(),level,player);
        poke.m_37446_(itemstack);
        poke.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
        // Moves the spawn point along the m_20184_ vector, scaled by 0.5 on each axis.
        poke.m_146884_(poke.m_20182_().m_82549_(poke.m_20184_().m_82559_(new Vec3(0.5D, 0.5D, 0.5D))));
        return poke;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // Only runs for players whose isShift entry is true; the captured item drops at the
        // player's coordinates.
        if (event.isShift.containsKey(player) && event.isShift.get(player)) {

            ItemStack itemstack = player.m_21120_(hand);
            itemstack.m_41774_(1);
            player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(),pokeBallMEntity.createPokeBallMItem(target,player)));
            // The target is removed after the item is built, so createPokeBallMItem still sees the
            // live creature.
            target.m_142687_(Entity.RemovalReason.KILLED);
        }
        // The super result is returned whether or not a capture happened.
        return super.m_6880_(stack, player, target, hand);
    }

}
