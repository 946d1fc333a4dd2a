// Plain stand-in for Minecraft, not the game.
package net.minecraft.core;

public enum Direction {
    UP, DOWN, NORTH, SOUTH, WEST, EAST
}
