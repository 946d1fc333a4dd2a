// Plain stand-in for Minecraft, not the game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /** What was drawn, one line a blit: texture, size and place. */
    public final List<String> drawn = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        RenderType.requireTexture(texture);
        drawn.add(texture + " " + width + "x" + height + " at " + x + "," + y);
    }
}
