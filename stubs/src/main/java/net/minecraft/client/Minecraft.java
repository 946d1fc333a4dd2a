// Plain stand-in for Minecraft, not the game.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public final Options f_91066_ = new Options();
    public final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new HashMap<>();
    /** The integrated server's player behind this client's connection; the host sets it when the player joins. */
    public ServerPlayer connectedPlayer;

    public static Minecraft m_91087_() {
        return instance;
    }
}
