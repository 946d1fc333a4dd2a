// Plain stand-in for Minecraft, not the game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Centres a fixed 176×166 area; render just calls both abstract methods, while Minecraft's also
 * draws slots and items.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    private final T menu;
    protected int f_97735_;
    protected int f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
    }

    public T getMenu() {
        return menu;
    }

    /** Places the 176×166 screen in the middle of a window of that size. */
    public void init(int width, int height) {
        f_97735_ = (width - 176) / 2;
        f_97736_ = (height - 166) / 2;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        m_280003_(graphics, mouseX, mouseY);
    }

    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected abstract void m_280003_(GuiGraphics graphics, int mouseX, int mouseY);
}
