/*
 * Deferred item registry under the pokeballhv namespace with four entries, an empty and a filled
 * ball for each of two ball kinds. Each item is built lazily by its supplier when registration
 * runs.
 */
package com.se.pokeballhighversion.item;

import com.se.pokeballhighversion.item.pokeBallM.pokeBallMItem;
import com.se.pokeballhighversion.item.pokeBallM.pokeBallMItemHasEntity;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegister {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pokeballhv");

    /**
     * These RegistryObject fields are handles, and get() on them works only after the item
     * registry has fired.
     */
    public static final RegistryObject<Item> pokeBall = ITEMS.register("poke_ball", () -> new pokeBallItem());

    public static final RegistryObject<Item> pokeBallHasEntity = ITEMS.register("poke_ball_has_entity", () -> new pokeBallItemHasEntity());

    public static final RegistryObject<Item> pokeBallM = ITEMS.register("poke_ball_m", () -> new pokeBallMItem());

    public static final RegistryObject<Item> pokeBallMHasEntity = ITEMS.register("poke_ball_m_has_entity", () -> new pokeBallMItemHasEntity());
}
