/*
 * Filled ball item whose stack tag stores a caught creature: the "entity" string names its type,
 * and the same tag carries its saved data. Used in the air on the server while event.isShift holds
 * false, it throws a pokeBallEntityhasEntity carrying a recreated creature. Used on a block while
 * the map holds true, it recreates the creature at the clicked spot. Either way, the held stack is
 * then passed to the inventory's m_36057_.
 */
package com.se.pokeballhighversion.item;

import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.entity.pokeBallEntityhasEntity;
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

public class pokeBallItemHasEntity extends Item {
    public pokeBallItemHasEntity() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11877_, SoundSource.PLAYERS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            if (!level.f_46443_) {
                if (event.isShift.containsKey(player) && !event.isShift.get(player)) {
                    // A null result, from a missing tag or a type that is not living, means
                    // nothing is spawned and the stack is left as it is.
                    if(createPokeBallEntityHasEntity(itemstack, level, player) != null){
                        level.m_7967_(createPokeBallEntityHasEntity(itemstack, level, player));
                        player.m_150109_().m_36057_(itemstack);
                    }
                }
            }
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    // sneaking while using the ball on a block releases the stored entity there
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // This needs the server side and a stack tag. An unknown type id becomes null through
        // orElse, so this returns the superclass result without spawning anything.
        if(!context.m_43725_().f_46443_ && context.m_43722_().m_41782_()){
            if(event.isShift.containsKey(context.m_43723_()) && event.isShift.get(context.m_43723_())){
                CompoundTag tag = context.m_43722_().m_41783_();
                EntityType entityType = EntityType.m_20632_(tag.m_128461_("entity")).orElse(null);
                if(entityType != null && entityType.m_20615_(context.m_43725_()) instanceof LivingEntity){
                    LivingEntity livingEntity = (LivingEntity) entityType.m_20615_(context.m_43725_());
                    if(livingEntity != null){
                        livingEntity.m_20258_(tag);
                    }
                    // The creature is placed at the clicked position taken from the context before
                    // it is added to the level.
                    livingEntity.m_146884_(context.m_43720_());
                    context.m_43725_().m_7967_(livingEntity);
                    context.m_43723_().m_150109_().m_36057_(context.m_43722_());
                }
            }
        }

        return super.m_6225_(context);
    }

    /**
     * Builds but does not add the thrown entity. It recreates the stored creature from the tag,
     * hands the creature and the stack to a new pokeBallEntityhasEntity, and aims and offsets it
     * like the empty ball. It returns null when no living creature can be made.
     */
    public static Entity createPokeBallEntityHasEntity(ItemStack itemstack, Level level, Player player){
        if(itemstack.m_41782_() && itemstack.m_41783_().m_128461_("entity") != null) {
            CompoundTag tag = itemstack.m_41783_();
            EntityType entityType = EntityType.m_20632_(tag.m_128461_("entity")).orElse(null);
            if(entityType != null && entityType.m_20615_(level) instanceof LivingEntity){
                LivingEntity livingEntity = (LivingEntity) entityType.m_20615_(level);
                // The whole stack tag, "entity" key included, is passed to m_20258_, so the type
                // id and the saved data share one tag.
                livingEntity.m_20258_(tag);
                pokeBallEntityhasEntity poke = new pokeBallEntityhasEntity(entityRegister.pokeBallhasEntity.get(), level, player,livingEntity);
                poke.m_37446_(itemstack);
                poke.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 1.5f, 1);
                poke.m_146884_(poke.m_20182_().m_82549_(poke.m_20184_().m_82559_(new Vec3(0.5, 0.5, 0.5))));
                return poke;
            }
        }
        return null;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        // A line is added only when a tag exists and its "entity" string is not empty. The value
        // from m_20675_ is wrapped by Component.m_237115_.
        if(stack.m_41782_() && !stack.m_41783_().m_128461_("entity").equals("")){
            Optional<EntityType<?>> entityType = EntityType.m_20632_(stack.m_41783_().m_128461_("entity"));
            list.add(Component.m_237115_(entityType.get().m_20675_()));
        }
    }
}
