/*
 * A thrown ball that carries a captured living entity and releases it on impact on the server
 * side. A block hit heals the entity for the time it spent inside and places it one block out from
 * the struck face, and an entity hit places it two blocks above the struck entity; either way the
 * projectile then ends. If the ball is still flying once the configured return time has passed, a
 * refilled ball drops at the thrower and the projectile ends. The captured entity, its ball item
 * and the thrower are rebuilt from saved data when the projectile is reloaded.
 */
package com.se.pokeballhighversion.entity.pokeBallM;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.item.ItemRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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

public class pokeBallMEntityhasEntity extends ThrowableItemProjectile {
    /**
     * The captured entity. It is held outside the world until a hit adds it back.
     */
    private LivingEntity entity;
    /**
     * The filled ball item. Its tag's "nowdaytime" entry is read on landing to compute healing.
     */
    private ItemStack itemStack;
    private Player player;
    /**
     * Counts server ticks of flight since spawn or since the last return.
     */
    private int count=0;
    public void m_142687_(Entity.RemovalReason removalReason) {
        // thrower and captured entity are only known on a ball thrown with them, or reloaded from one
        if(removalReason== Entity.RemovalReason.DISCARDED && player!=null && entity!=null) {
            m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), pokeBallMEntity.createPokeBallMItem(entity, player)));
        }
        super.m_142687_(removalReason);
    }
    public void m_8119_(){
        super.m_8119_();
        if(!m_9236_().f_46443_){
            count++;
            // The config value is multiplied by 20 to give ticks, so with backvalue 3 the ball
            // returns on the 60th server tick.
            if(count>=config.backvalue.get()*20){
                m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), pokeBallMEntity.createPokeBallMItem(entity, player)));
                m_6074_();
                count=0;
            }
        }
    }
    // the captured entity, its ball and the thrower are kept with the ball, so that a reload finds them again
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        CompoundTag entityTag = new CompoundTag();
        // Data is written only when an entity exists and its save call reports success. The ball
        // item's whole tag goes under the key "health", and the loader reads that key back into a
        // new filled-ball item.
        if(entity!=null && entity.m_20223_(entityTag)) {
            tag.m_128365_("entity", entityTag);
            tag.m_128365_("health", itemStack.m_41783_());
        }
    }
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // If the stored entity data cannot be turned into an entity, this is null. The thrower is
        // restored from the projectile's owner.
        entity=(LivingEntity) EntityType.m_20642_(tag.m_128469_("entity"), m_9236_()).orElse(null);
        itemStack=new ItemStack(ItemRegister.pokeBallMHasEntity.get());
        itemStack.m_41751_(tag.m_128469_("health"));
        player=(Player) m_19749_();
    }
    public pokeBallMEntityhasEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public pokeBallMEntityhasEntity(EntityType<? extends ThrowableItemProjectile> type, Level level, LivingEntity owner, LivingEntity entity, ItemStack itemStack) {
        super(type,owner, level);
        this.entity=entity;
        this.itemStack=itemStack;
        this.player=(Player) owner;
    }

    @Override
    protected Item m_7881_() {
        // Gives the item that the base projectile uses for its default stack.
        return ItemRegister.pokeBallHasEntity.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        if (!m_9236_().f_46443_) {
            if(result instanceof BlockHitResult){
                BlockPos blockPos = ((BlockHitResult) result).m_82425_();
                // Ticks elapsed since capture are divided by 20 using integer division. For
                // example, 1010 ticks gives 50 seconds, and with a healvalue of 0.5 the entity
                // heals ceil(25.0) = 25.
                long seconds = (m_9236_().m_46468_()- itemStack.m_41783_().m_128454_("nowdaytime")) / 20;
                double heal = Math.ceil(seconds * config.healvalue.get());
                entity.m_5634_((float) heal);
                // The entity is placed at the struck block's integer coordinates, shifted by one
                // along the direction of the face that was hit. It is added to the level and then
                // the ball ends.
                switch (((BlockHitResult) result).m_82434_()){
                    case UP -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_()+1.0F, blockPos.m_123343_());
                        m_9236_().m_7967_(entity);
                        this.m_6074_();
                    }
                    case DOWN -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_()-1.0F, blockPos.m_123343_());
                        m_9236_().m_7967_(entity);
                        this.m_6074_();
                    }
                    case NORTH -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()-1.0F);
                        m_9236_().m_7967_(entity);
                        this.m_6074_();
                    }
                    case SOUTH -> {
                        entity.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_()+1.0F);
                        m_9236_().m_7967_(entity);
                        this.m_6074_();
                    }
                    case WEST -> {
                        entity.m_6034_(blockPos.m_123341_()-1.0F, blockPos.m_123342_(), blockPos.m_123343_());
                        m_9236_().m_7967_(entity);
                        this.m_6074_();
                    }
                    case EAST -> {
                        entity.m_6034_(blockPos.m_123341_()+1.0F, blockPos.m_123342_(), blockPos.m_123343_());
                        m_9236_().m_7967_(entity);
                        this.m_6074_();
                    }
                }
            }else{
                if(result instanceof EntityHitResult) {
                    Vec3 vec3 = ((EntityHitResult) result).m_82443_().m_20182_();
                    // On an entity hit, the captured entity appears two blocks above the struck
                    // entity's position.
                    entity.m_6034_(vec3.f_82479_, vec3.f_82480_+2, vec3.f_82481_);
                    m_9236_().m_7967_(entity);
                    this.m_6074_();
                }
            }
        }
    }
}
