/*
 * Thrown filled ball that carries a captured LivingEntity and returns it to the world. A block hit
 * places that entity one block out from the struck face, and an entity hit places it two units
 * above the target. Both hits give the thrower a plain empty ball. If nothing is hit within the
 * configured delay, m_8119_ gives the thrower a re-filled item from
 * pokeBallEntity.createPokeBallItem instead. A DISCARDED removal produces an item from
 * pokeBallMEntity.createPokeBallMItem. The hit and timer logic runs only when the level's f_46443_
 * is false.
 */
package com.se.pokeballhighversion.entity;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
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

public class pokeBallEntityhasEntity extends ThrowableItemProjectile {
   /**
    * Null for instances built by the registered factory until m_7378_ fills it in. Every placement
    * and item path below uses it directly, so it must be set before a hit, timeout or DISCARDED
    * removal.
    */
   private LivingEntity entity;
   /**
    * Counts server-side m_8119_ calls and is reset to 0 after the timeout fires.
    */
   private int count=0;
    /**
     * Every returned item is placed at this player's coordinates, so it must be non-null whenever
     * an item is produced.
     */
    public Player player;
    public pokeBallEntityhasEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }
    public pokeBallEntityhasEntity(EntityType<? extends ThrowableItemProjectile> type, Level level, LivingEntity owner,LivingEntity hasentity) {
        super(type, owner, level);
        this.entity=hasentity;
        // The owner is cast to Player without a check, so a non-player thrower fails here.
        this.player= (Player) owner;
    }
    // the captured entity and the thrower are kept with the ball, so that a reload finds them again
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        CompoundTag entityTag = new CompoundTag();
        // The key is written only when entity is set and m_20223_ returns true. Otherwise the tag
        // has no "entity" entry, and m_7378_ stores null whenever m_20642_ yields an empty
        // Optional.
        if(entity!=null && entity.m_20223_(entityTag)) {
            tag.m_128365_("entity", entityTag);
        }
    }
    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        entity=(LivingEntity) EntityType.m_20642_(tag.m_128469_("entity"), m_9236_()).orElse(null);
        // The thrower is not written by this class; it comes from m_19749_ cast to Player, and is
        // null when that returns null.
        player=(Player) m_19749_();
    }
    @Override
    public void m_142687_(Entity.RemovalReason removalReason) {
        // Only DISCARDED produces an item; every other reason goes straight to the superclass.
        switch (removalReason)
        {
            case DISCARDED ->{
                // Needs both player and entity set. The item is added before the superclass
                // removal runs.
                m_9236_().m_7967_(new ItemEntity(m_9236_(),player.m_20185_(),player.m_20186_(),player.m_20189_(), pokeBallMEntity.createPokeBallMItem(entity,player)));
            }
        }
        super.m_142687_(removalReason);
    }
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_)
        {
        count++;
         // Example: with backvalue 4 the threshold is 80, so the 80th server-side call returns the
         // creature as a filled item. A backvalue of 0 fires on the first call.
         if(count>=20*config.backvalue.get())
        {

                m_9236_().m_7967_(new ItemEntity(m_9236_(),player.m_20185_(),player.m_20186_(),player.m_20189_(),pokeBallEntity.createPokeBallItem(entity)));
                this.m_6074_();
                // Resetting after m_6074_ means a later call on the same instance starts a fresh
                // delay.
                count=0;

        }
        }
    }

    @Override
    protected Item m_7881_() {
      return ItemRegister.pokeBallHasEntity.get();
    }
    @Override
    protected void m_6532_(HitResult rayTraceResult) {
       // The superclass method is not called, so only the two cases below react, and only on the
       // server. A hit of any other result type does nothing.
       if(!m_9236_().f_46443_) {
           if (rayTraceResult instanceof BlockHitResult) {
               BlockPos pos = ((BlockHitResult) rayTraceResult).m_82425_();
               ItemStack itemStack = new ItemStack(ItemRegister.pokeBall.get());

               // Each face offsets the placement one block outward from pos. Example: UP on block
               // (10, 64, -3) puts the entity at (10, 65, -3), and WEST puts it at (9, 64, -3).
               switch (((BlockHitResult) rayTraceResult).m_82434_()) {

                   case UP:
                       // The position is set before the entity is added, so it enters the level at
                       // the offset spot. The thrower then gets a plain ball and m_6074_ runs, in
                       // the same order in every case.
                       entity.m_6034_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
                       m_9236_().m_7967_(entity);
                       m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                       m_6074_();
                   break;

                   case DOWN:

                       entity.m_6034_(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_());
                       m_9236_().m_7967_(entity);
                       m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                       m_6074_();
                   break;

                   case NORTH:
                       entity.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 1);
                       m_9236_().m_7967_(entity);
                       m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                       m_6074_();
                   break;

                   case SOUTH:

                       entity.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() + 1);
                       m_9236_().m_7967_(entity);
                       m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                       m_6074_();

                   break;

                   case WEST:
                       entity.m_6034_(pos.m_123341_() - 1, pos.m_123342_(), pos.m_123343_());
                       m_9236_().m_7967_(entity);
                       m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                       m_6074_();
                   break;
                   case EAST:
                       entity.m_6034_(pos.m_123341_() + 1, pos.m_123342_(), pos.m_123343_());
                       m_9236_().m_7967_(entity);
                       m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                       m_6074_();
                   break;

               }

           } else if (rayTraceResult instanceof EntityHitResult) {
                ItemStack itemStack=new ItemStack(ItemRegister.pokeBall.get());//创建物品
               Vec3 vec3pos = ((EntityHitResult) rayTraceResult).m_82443_().m_20182_();
                   // Uses the struck entity's position raised by 2 on the second coordinate.
                   // Example: a target at y 70.0 gives y 72.0.
                   entity.m_6034_(vec3pos.f_82479_, vec3pos.f_82480_ + 2, vec3pos.f_82481_);
                   m_9236_().m_7967_(entity);
                   m_9236_().m_7967_(new ItemEntity(m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), itemStack));
                   m_6074_();
           }
       }
    }

}
