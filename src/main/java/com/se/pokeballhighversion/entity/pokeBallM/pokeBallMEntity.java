/*
 * An empty ball that is thrown and, when it strikes a living non-player entity on the server side,
 * binds that entity to the thrower, turns it into a filled ball item dropped at the thrower's
 * position and removes it from the world. Every other hit drops an empty ball instead.
 * createPokeBallMItem is static and is also called by the filled-ball projectile and the
 * interaction events to rebuild a filled item from a live entity.
 */
package com.se.pokeballhighversion.entity.pokeBallM;

import com.se.pokeballhighversion.api.tagApiString;
import com.se.pokeballhighversion.item.ItemRegister;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class pokeBallMEntity extends ThrowableItemProjectile {
    /**
     * Thrower. Only the three-argument constructor sets it, and while it is null every entity hit
     * drops an empty ball.
     */
    private Player own;
    public pokeBallMEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public pokeBallMEntity(EntityType<? extends ThrowableItemProjectile> type, Level level, Player owner) {
        super(type, owner,level);
        this.own=owner;
    }

    @Override
    protected Item m_7881_() {
        return null;
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // The base handler dispatches to the entity or block hit methods below first, so their
        // item drop happens before m_6074_ ends this projectile.
        m_6074_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        // Capture needs the server side, a known thrower and a living target that is not a player.
        // A hit on a player or on any other entity drops an empty ball at the target's position.
        if(!entity.m_9236_().f_46443_&&own!=null&&entity instanceof LivingEntity&&!(entity instanceof Player)){
            tagApiString tagapi = tagApiString.iscanpush(entity.m_19880_());
            // If the target's tags already give a match from iscanpush, it is not captured again
            // and only an empty ball drops at its feet.
            if(tagapi!=null){
                ItemStack itemStack = new ItemStack(ItemRegister.pokeBallM.get());
                m_9236_().m_7967_(new ItemEntity(m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), itemStack));
            }else {
                // The filled ball lands at the thrower rather than at the target, and the target
                // is then removed with reason KILLED.
                entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(), own.m_20185_(), own.m_20186_(), own.m_20189_(), createPokeBallMItem(entity, own)));
                entity.m_142687_(Entity.RemovalReason.KILLED);
            }
        }else {
            ItemStack itemStack = new ItemStack(ItemRegister.pokeBallM.get());
            m_9236_().m_7967_(new ItemEntity(m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), itemStack));
        }
    }

    /**
     * The entity must be a LivingEntity because of the casts. The "canpush&" tag is added before
     * m_20240_ writes the entity's own data into the same compound, so the stored data already
     * carries the binding. The item's tag also gets "own", and the item's name becomes its own
     * name followed by the entity type in parentheses.
     */
    public static ItemStack createPokeBallMItem(Entity entity,Player own){
        ItemStack itemStack = new ItemStack(ItemRegister.pokeBallMHasEntity.get());
        ((LivingEntity) entity).m_21195_(MobEffects.f_19619_);
        entity.m_20049_("canpush&" + own.m_20149_());
        CompoundTag compoundTag = new CompoundTag();
        compoundTag.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());
        compoundTag.m_128350_("health", ((LivingEntity) entity).m_21223_());
        // The level time at capture is kept, and the filled projectile later subtracts it to work
        // out healing.
        compoundTag.m_128356_("nowdaytime", entity.m_9236_().m_46468_());
        compoundTag.m_128350_("maxhealth", ((LivingEntity) entity).m_21233_());
        entity.m_20240_(compoundTag);
        itemStack.m_41751_(compoundTag);
        itemStack.m_41783_().m_128359_("own", "canpush&" + own.m_20149_());
        itemStack.m_41714_(Component.m_237115_(itemStack.m_41778_()).m_7220_(Component.m_237113_("(")).m_7220_(Component.m_237115_(entity.m_6095_().toString()).m_7220_(Component.m_237113_(")"))));
        return itemStack;
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
         // The empty ball is dropped one block above the exact point where the block was hit.
         ItemStack itemStack = new ItemStack(ItemRegister.pokeBallM.get());
        Vec3 vec3 = result.m_82450_();
        m_9236_().m_7967_(new ItemEntity(m_9236_(),vec3.f_82479_,vec3.f_82480_+1,vec3.f_82481_,itemStack));
    }
}
