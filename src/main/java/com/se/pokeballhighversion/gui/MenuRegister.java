/*
 * Registers one menu type, entity_slot_menu, through a deferred register for menu types bound to
 * the namespace pokeballhv; its factory builds an EntitySlotMenu.
 */
package com.se.pokeballhighversion.gui;

import com.se.pokeballhighversion.gui.menu.EntitySlotMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuRegister {
    public static final DeferredRegister<MenuType<?>> MENU = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "pokeballhv");
    public static final RegistryObject<MenuType<EntitySlotMenu>> entitySlotMenu = MENU.register("entity_slot_menu",
            () -> IForgeMenuType.create((windowId, inv, data) -> {
                // The extra data argument is ignored, so every menu this factory builds uses the
                // two-argument constructor and has no target entity.
                return new EntitySlotMenu(windowId, inv);
            }));
}
