// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Drops the menu type and container id, which Minecraft's menu keeps.
 */
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
    }

    protected Slot m_38897_(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    protected abstract boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection);

    public abstract boolean m_6875_(Player player);
}
