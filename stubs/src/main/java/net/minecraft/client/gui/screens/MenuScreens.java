// Plain stand-in for Minecraft, not the game.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> screens = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        screens.put(type, constructor);
    }

    /** Opens on the client the screen of a menu that the server opened: the menu type makes the client's menu. */
    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> AbstractContainerScreen<M> create(MenuType<M> type, int containerId, Inventory inventory, Component title) {
        ScreenConstructor<M, ? extends AbstractContainerScreen<M>> constructor = (ScreenConstructor<M, ? extends AbstractContainerScreen<M>>) screens.get(type);
        if (constructor == null) {
            throw new IllegalStateException("no screen registered for " + type);
        }
        return constructor.create(type.create(containerId, inventory), inventory, title);
    }

    /** U is left unbounded here so that an implicitly typed lambda can be inferred; register bounds it. */
    public interface ScreenConstructor<T extends AbstractContainerMenu, U> {
        U create(T menu, Inventory inventory, Component title);
    }
}
