// Plain stand-in for Forge, not the game.
package net.minecraftforge.client.event;

public class InputEvent {
    /** A key pressed (action 1) or released (action 0), by its GLFW key code. */
    public static class Key {
        private final int key;
        private final int action;

        public Key(int key, int action) {
            this.key = key;
            this.action = action;
        }

        public int getKey() {
            return key;
        }

        public int getAction() {
            return action;
        }
    }
}
