/*
 * Declares the mod's four projectile entity types in a deferred register under the "pokeballhv"
 * namespace. The static block fills the four RegistryObject fields. Each registration passes only
 * a supplier, so the EntityType itself is built later, once PokeBallHighVersion has attached the
 * register to the mod bus. Every type uses MobCategory.MISC and the same 0.4f, 0.4f builder
 * arguments.
 */
package com.se.pokeballhighversion.entity;

import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntity;
import com.se.pokeballhighversion.entity.pokeBallM.pokeBallMEntityhasEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class entityRegister {
   public static final DeferredRegister<EntityType<?>> ENTITY_TYPES= DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,"pokeballhv");
    /**
     * These handles resolve only after the deferred register has run on the mod bus.
     */
    public static final RegistryObject<EntityType<pokeBallEntity >> pokeBall;
    public static final RegistryObject<EntityType<pokeBallEntityhasEntity >> pokeBallhasEntity;
    public static final RegistryObject<EntityType<pokeBallMEntity >> pokeBallM;
    public static final RegistryObject<EntityType<pokeBallMEntityhasEntity >> pokeBallMhasEntity;
    static {
         // The anonymous factory hands the engine the two-argument constructor. Entities created
         // through the type rather than by the thrower's code therefore start with the fields that
         // only the longer constructors set still unset.
         pokeBall= ENTITY_TYPES.register("poke_ball",()->EntityType.Builder.m_20704_(new EntityType.EntityFactory<pokeBallEntity>() {
             @Override
             public pokeBallEntity m_20721_(EntityType<pokeBallEntity> type, Level level) {
                 return new pokeBallEntity(type,level);
             }
         }, MobCategory.MISC).m_20699_(0.4f,0.4f).m_20712_("poke_ball"));
         pokeBallhasEntity= ENTITY_TYPES.register("poke_ball_has_entity",()->EntityType.Builder.m_20704_(new EntityType.EntityFactory<pokeBallEntityhasEntity>() {
             @Override
             public pokeBallEntityhasEntity m_20721_(EntityType<pokeBallEntityhasEntity> type, Level level) {
                 return new pokeBallEntityhasEntity(type,level);
             }
         }, MobCategory.MISC).m_20699_(0.4f,0.4f).m_20712_("poke_ball_has_entity"));
        // The two M types follow the same pattern. The string passed to each final builder call
        // repeats that type's registry name exactly, including the different underscore use in
        // "poke_ballm" and "poke_ball_m_has_entity".
        pokeBallM= ENTITY_TYPES.register("poke_ballm",()->EntityType.Builder.m_20704_(new EntityType.EntityFactory<pokeBallMEntity>() {
            @Override
            public pokeBallMEntity m_20721_(EntityType<pokeBallMEntity> type, Level level) {
                return new pokeBallMEntity(type,level);
            }
        }, MobCategory.MISC).m_20699_(0.4f,0.4f).m_20712_("poke_ballm"));
        pokeBallMhasEntity= ENTITY_TYPES.register("poke_ball_m_has_entity",()->EntityType.Builder.m_20704_(new EntityType.EntityFactory<pokeBallMEntityhasEntity>() {
            @Override
            public pokeBallMEntityhasEntity m_20721_(EntityType<pokeBallMEntityhasEntity> type, Level level) {
                return new pokeBallMEntityhasEntity(type,level);
            }
        }, MobCategory.MISC).m_20699_(0.4f,0.4f).m_20712_("poke_ball_m_has_entity"));
    }
}
