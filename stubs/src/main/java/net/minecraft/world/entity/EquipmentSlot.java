// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * Ordered unlike Minecraft, which starts MAINHAND, OFFHAND, FEET, so ordinal() differs.
     */
    HEAD, CHEST, LEGS, FEET, OFFHAND, MAINHAND
}
