// Plain stand-in for Minecraft, not the game.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /** No hurt or white flash: overlay u 0, v 10, packed as Minecraft packs it. */
    public static final int f_118083_ = 10 << 16;
}
