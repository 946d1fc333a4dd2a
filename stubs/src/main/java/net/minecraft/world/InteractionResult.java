// Plain stand-in for Minecraft, not the game.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * Has no FAIL or CONSUME_PARTIAL, unlike Minecraft.
     */
    SUCCESS, CONSUME, PASS
}
