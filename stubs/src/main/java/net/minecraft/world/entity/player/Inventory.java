// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** The player's 36 slots; the first nine are the hotbar, and the selected one is the hand. */
public class Inventory extends SimpleContainer {
    private int selected;

    public Inventory() {
        super(36);
    }

    public ItemStack getSelected() {
        return items[selected];
    }

    public void m_36057_(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == stack) {
                items[slot] = ItemStack.f_41583_;
            }
        }
    }
}
