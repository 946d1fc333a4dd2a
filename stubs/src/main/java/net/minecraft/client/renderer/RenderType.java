// Plain stand-in for Minecraft, not the game.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    public RenderType(ResourceLocation texture) {
        this.texture = requireTexture(texture);
    }

    /** Finds the texture in the assets on the classpath, as Minecraft loads it; fails when it is missing. */
    public static ResourceLocation requireTexture(ResourceLocation texture) {
        if (RenderType.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("missing texture " + texture);
        }
        return texture;
    }
}
