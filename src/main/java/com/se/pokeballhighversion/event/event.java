/*
 * Event handlers that act on living entities bound to a player through a "canpush&<uuid>" tag. On
 * the server side, each tick of a player tagged "isglow" reapplies a short effect to that player's
 * bound entities nearby. Also on the server side, damage that would kill a bound entity is
 * cancelled and the entity is turned into a filled ball item. Right-clicking a bound entity of
 * one's own opens its slot menu, releases it or recalls it into a ball, depending on the modifier
 * flags for that player in three static maps.
 */
package com.se.pokeballhighversion.event;

import com.se.pokeballhighversion.api.tagApiString;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
import com.se.pokeballhighversion.gui.menu.EntitySlotMenu;
import com.se.pokeballhighversion.item.ItemRegister;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class event {
    /**
     * Per-player modifier-key flags. A missing entry means the key is not held, which is why every
     * read checks get(p) for null before unboxing.
     */
    public static HashMap<ServerPlayer,Boolean> isCtrl=new HashMap<>();
    public static HashMap<ServerPlayer,Boolean> isShift=new HashMap<>();
    public static HashMap<ServerPlayer,Boolean> isAlt=new HashMap<>();
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event){
        if(!event.player.m_9236_().f_46443_ && event.player.m_19880_().contains("isglow")){
            Player p = event.player;
            // The search box reaches 10 blocks in each direction from the player, forming a
            // 20-block cube centred on them.
            for (Entity entity : p.m_9236_().m_45933_(p, new AABB(p.m_20185_() - 10, p.m_20186_() - 10, p.m_20189_() - 10, p.m_20185_() + 10, p.m_20186_() + 10, p.m_20189_() + 10))){
                tagApiString tagapi = tagApiString.iscanpush(entity.m_19880_());
                // Only living entities whose tag key is "canpush" and whose UUID matches this
                // player are affected. The effect lasts 2 ticks at amplifier 0 with all display
                // flags false, so it holds only while it is reapplied on each tick.
                if(entity instanceof LivingEntity && tagapi!=null &&tagapi.key.equals("canpush") && tagapi.UUID.equals(p.m_20149_())){
                    ((LivingEntity)entity).m_7292_(new MobEffectInstance(MobEffects.f_19619_,2,0,false,false,false));
                }
            }

        }
    }
    @SubscribeEvent
    public static void death(LivingHurtEvent event){
        // This runs only for a hit that would take the entity to zero health or less, such as 6
        // damage against 5 health.
        if(!event.getEntity().m_9236_().f_46443_ && event.getAmount()>= event.getEntity().m_21223_()){
            LivingEntity entity = event.getEntity();
            tagApiString tagapi = tagApiString.iscanpush(entity.m_19880_());
            if(tagapi !=null &&tagapi.key.equals("canpush")) {
            // The damage is zeroed before the capture, so the entity survives long enough to be
            // saved into the item.
            event.setAmount(0);
                // The owner is looked up by UUID in the entity's own level. If the owner is found
                // there, the ball drops at their position; if not, it drops where the entity
                // stood.
                Player own =entity.m_9236_().m_46003_(UUID.fromString(tagapi.UUID));
                if(own !=null){
                ItemStack itemStack = new ItemStack(ItemRegister.pokeBallMHasEntity.get());
                // This branch builds the item without the "own" entry and does not add the tag
                // again before saving.
                CompoundTag compoundTag = new CompoundTag();
                compoundTag.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());
                compoundTag.m_128350_("health", entity.m_21223_());
                compoundTag.m_128356_("nowdaytime", entity.m_9236_().m_46468_());
                compoundTag.m_128350_("maxhealth", entity.m_21233_());
                entity.m_20240_(compoundTag);
                itemStack.m_41751_(compoundTag);
                itemStack.m_41714_(Component.m_237115_(itemStack.m_41778_()).m_7220_(Component.m_237113_("(")).m_7220_(Component.m_237115_(entity.m_6095_().toString()).m_7220_(Component.m_237113_(")"))));
                entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(),own.m_20185_(),own.m_20186_(),own.m_20189_(),itemStack));
                    entity.m_142687_(Entity.RemovalReason.KILLED);
            }else {
                // This branch follows the same steps as pokeBallMEntity.createPokeBallMItem, but
                // it takes the UUID from the tag and not from a player object.
                ItemStack itemStack = new ItemStack(ItemRegister.pokeBallMHasEntity.get());
                entity.m_21195_(MobEffects.f_19619_);
                entity.m_20049_("canpush&"+tagapi.UUID);
                CompoundTag compoundTag = new CompoundTag();
                compoundTag.m_128359_("entity", EntityType.m_20613_(entity.m_6095_()).toString());
                compoundTag.m_128350_("health", entity.m_21223_());
                compoundTag.m_128356_("nowdaytime", entity.m_9236_().m_46468_());
                compoundTag.m_128350_("maxhealth", entity.m_21233_());
                entity.m_20240_(compoundTag);
                itemStack.m_41751_(compoundTag);
                itemStack.m_41783_().m_128359_("own","canpush&"+tagapi.UUID);
                itemStack.m_41714_(Component.m_237115_(itemStack.m_41778_()).m_7220_(Component.m_237113_("(")).m_7220_(Component.m_237115_(entity.m_6095_().toString()).m_7220_(Component.m_237113_(")"))));
                entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(),entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack));
                    entity.m_142687_(Entity.RemovalReason.KILLED);
            }
            }
        }
     }
    @SubscribeEvent
    public static void mobin(PlayerInteractEvent.EntityInteract event){
        // Only living targets are handled. Every branch also requires that the clicking player's
        // UUID equals the one in the target's "canpush" tag.
        Player p =event.getEntity();
        if(event.getTarget() instanceof LivingEntity){
            tagApiString tagapi = tagApiString.iscanpush(event.getTarget().m_19880_());
                // With the control flag set, an EntitySlotMenu with an empty title opens on the
                // clicked entity.
                if (tagapi != null && tagapi.key.equals("canpush") && event.getEntity().m_20149_().equals(tagapi.UUID) && (isCtrl.get(p)!=null&&isCtrl.get(p))) {
                    event.getEntity().m_5893_(new MenuProvider() {
                        @Override
                        public Component m_5446_() {
                            return Component.m_237113_("");
                        }

                        @Nullable
                        @Override
                        public AbstractContainerMenu m_7208_(int i, Inventory inventory, Player player) {
                            return new EntitySlotMenu(i,inventory, event.getEntity().m_9236_(),(LivingEntity)event.getTarget());
                        }
                    });
                }
            // Shift together with Alt unbinds the entity by removing the exact tag
            // "canpush&<uuid>" and drops an empty ball, and the entity stays in the world.
            if (isShift.get(p)!=null&&isShift.get(p)){
                if(isAlt.get(p)!=null&&isAlt.get(p)) {
                    if (tagapi != null && tagapi.key.equals("canpush") && event.getEntity().m_20149_().equals(tagapi.UUID)) {
                        Entity entity = event.getTarget();
                        entity.m_19880_().remove(tagapi.key+"&"+tagapi.UUID);
                        ItemStack itemStack = new ItemStack(ItemRegister.pokeBallM.get());
                        entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(),entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),itemStack));
                    }
                }
            }else if(isAlt.get(p)!=null&&isAlt.get(p)){
                    Entity entity = event.getTarget();
                    if (tagapi != null && tagapi.key.equals("canpush") && event.getEntity().m_20149_().equals(tagapi.UUID)&&entity instanceof LivingEntity){
                        entity.m_9236_().m_7967_(new ItemEntity(entity.m_9236_(),entity.m_20185_(),entity.m_20186_(),entity.m_20189_(),pokeBallMEntity.createPokeBallMItem(entity,event.getEntity())));
                        entity.m_142687_(Entity.RemovalReason.KILLED);
                }
            }

        }
    }

}
