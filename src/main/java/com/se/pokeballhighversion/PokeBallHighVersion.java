/*
 * Wires the mod into Forge when the loader constructs this class. The menu, entity type and item
 * deferred registers attach to the mod event bus, so their entries are created when that bus fires
 * its registry events. The common config spec built in config is registered here too.
 */
package com.se.pokeballhighversion;

import com.se.pokeballhighversion.config.config;
import com.se.pokeballhighversion.entity.entityRegister;
import com.se.pokeballhighversion.gui.MenuRegister;
import com.se.pokeballhighversion.item.ItemRegister;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PokeBallHighVersion.MODID)
public class PokeBallHighVersion {
    /**
     * Namespace for resources. entityRegister repeats the same literal for its deferred register,
     * so both must change together.
     */
    public static final String MODID = "pokeballhv";
    public static final String VERSION = "1.0";

    public PokeBallHighVersion() {
     MinecraftForge.EVENT_BUS.register(this);
     MenuRegister.MENU.register(FMLJavaModLoadingContext.get().getModEventBus());
     entityRegister.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
     ItemRegister.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, config.config);
    }
}
