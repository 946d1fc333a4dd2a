// Plain stand-in for Minecraft, not the game.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private String text;

    MutableComponent(String text) {
        this.text = text;
    }

    /**
     * Copies the sibling's text at once, whereas Minecraft keeps the sibling itself.
     */
    public MutableComponent m_7220_(Component sibling) {
        text += sibling.getString();
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
