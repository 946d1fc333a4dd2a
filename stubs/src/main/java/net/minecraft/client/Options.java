// Plain stand-in for Minecraft, not the game.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class Options {
    public final KeyMapping f_92090_ = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    /** Every key mapping the client knows, the mods' ones included. */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92090_));
}
