/*
 * Implements the filled ball, whose item tag names a creature type under "entity" and holds that
 * creature's saved data. A throw without shift wraps a rebuilt creature in a
 * pokeBallMEntityhasEntity projectile. Using it on a block with shift held spawns the creature at
 * the clicked point instead. The tooltip reads "health", "maxhealth" and "nowdaytime" from the tag
 * to show an HP value that rises with elapsed time.
 */
package com.se.pokeballhighversion.item.pokeBallM;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntityhasEntity;
import com.se.pokeballhighversion.event.event;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class pokeBallMItemHasEntity extends Item {

    public pokeBallMItemHasEntity() {
        super(new Item.Properties().m_41487_(1));
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // The throw happens only when level.f_46443_ is false and the player's isShift entry is
        // false.
        if (!level.f_46443_ && event.isShift.containsKey(player) && !event.isShift.get(player)) {
            // The factory is called once as a null test and again to get the entity that is added,
            // so two projectiles are built and only the second is spawned.
            if (createPokeBallMEntityHasEntity(itemstack, level, player) != null) {
                level.m_7967_(createPokeBallMEntityHasEntity(itemstack, level, player));

                player.m_150109_().m_36057_(itemstack);
            }
        }


        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // The reverse of a throw: with shift held the creature is released where the player
        // clicked, with no projectile.
        if (!context.m_43725_().f_46443_ && event.isShift.containsKey(context.m_43723_()) && event.isShift.get(context.m_43723_())) {
            CompoundTag tag = context.m_43722_().m_41783_();
            // An unknown id in "entity" gives null through orElse, and then nothing is spawned.
            EntityType entityType = EntityType.m_20632_(tag.m_128461_("entity")).orElse(null);
            if (entityType != null) {

                if (entityType.m_20615_(context.m_43725_()) instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity) entityType.m_20615_(context.m_43725_());
                    if (livingEntity != null) {
                        // The whole item tag, not a sub-tag, is loaded into the new creature, so
                        // the ball's tag doubles as the creature's saved data.
                        livingEntity.m_20258_(tag);

                    }
                    livingEntity.m_146884_(context.m_43720_());
                    context.m_43725_().m_7967_(livingEntity);
                    context.m_43723_().m_150109_().m_36057_(context.m_43722_());
                }

            }
        }
        return super.m_6225_(context);
    }


    /**
     * Returns null when there is no tag, the "entity" id is unknown, or the type does not build a
     * LivingEntity; callers must check for null.
     */
    public static Entity createPokeBallMEntityHasEntity(ItemStack itemstack, Level level, Player player) {
        if (itemstack.m_41783_() != null && itemstack.m_41782_() && itemstack.m_41783_().m_128461_("entity") != null) {
            CompoundTag tag = itemstack.m_41783_();
            EntityType entityType = EntityType.m_20632_(tag.m_128461_("entity")).orElse(null);
            if (entityType != null) {

                if (entityType.m_20615_(level) instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity) entityType.m_20615_(level);
                    if (livingEntity != null) {
                        livingEntity.m_20258_(tag);
                    }
                    // The rebuilt creature and the source stack go into the projectile, so the
                    // creature travels with it.
                    pokeBallMEntityhasEntity poke = new pokeBallMEntityhasEntity(entityRegister.pokeBallMhasEntity.get(), level, player, livingEntity, itemstack);
                    poke.m_37446_(itemstack);
                    poke.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                    poke.m_146884_(poke.m_20182_().m_82549_(poke.m_20184_().m_82559_(new Vec3(0.5D, 0.5D, 0.5D))));
                    return poke;
                }
            }
        }
        return null;

    }

    /**
     * 这里硬编码了一些东西在里面，不得不承认。
     * 不推荐这种方式
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Skips the tooltip when the stack has no tag or the "entity" string is empty.
        if (stack.m_41782_()&&!stack.m_41783_().m_128461_("entity").equals("")) {
            Optional<EntityType<?>> entityType = EntityType.m_20632_(stack.m_41783_().m_128461_("entity"));
            tooltip.add(Component.m_237115_(entityType.get().m_20675_()));
            // One step of healing is counted for every 20 units between the level value and
            // "nowdaytime", times config.healvalue; for example, 400 elapsed with healvalue 0.5
            // gives ceil(20 × 0.5) = 10.
            double heal = Math.ceil((level.m_46468_() - stack.m_41783_().m_128454_("nowdaytime")) / 20L * config.healvalue.get());
            float hp = (float)(stack.m_41783_().m_128457_("health") + heal);
           // The shown HP is capped at "maxhealth": health 12 plus 10 healed is 22, so with
           // maxhealth 20 the tooltip shows "HP: 20".
           if ( hp<= stack.m_41783_().m_128457_("maxhealth")) {
               tooltip.add(Component.m_237113_("HP: "+(int)hp));
           }else{
               tooltip.add(Component.m_237113_("HP: "+(int)stack.m_41783_().m_128457_("maxhealth")));
           }
        }
    }


    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {

        // Always CONSUME without calling super, so clicking a creature with a full ball does
        // nothing else.
        return InteractionResult.CONSUME;
    }

}
