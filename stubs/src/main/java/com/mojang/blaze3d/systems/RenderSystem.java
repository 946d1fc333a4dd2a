// Plain stand-in for Minecraft, not the game.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

/** Nothing is drawn here, so the render state calls do nothing. */
public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void enableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    /**
     * Unlike the game, no texture is bound to the given unit.
     */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
    }

    public static void disableBlend() {
    }
}
