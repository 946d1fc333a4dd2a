// Plain stand-in for Minecraft, not the game.
package net.minecraft.network.chat;

/** There are no language files here, so a translatable text reads as its key. */
public interface Component {
    String getString();

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }
}
