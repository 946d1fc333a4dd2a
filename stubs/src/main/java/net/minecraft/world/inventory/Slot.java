// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    /** x and y only place the slot on the screen, which draws nothing here. */
    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    public ItemStack m_7993_() {
        return container.getItem(slot);
    }

    public void m_6654_() {
    }

    public void m_142406_(Player player, ItemStack stack) {
    }

    /** The player puts an item into the slot. */
    public void set(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    /** The player takes the slot's item out. */
    public ItemStack take(Player player) {
        ItemStack taken = m_7993_();
        container.m_6836_(slot, ItemStack.f_41583_);
        m_142406_(player, taken);
        return taken;
    }
}
