// Plain stand-in for Minecraft, not the game.
package net.minecraft.world.item;

public interface TooltipFlag {
}
