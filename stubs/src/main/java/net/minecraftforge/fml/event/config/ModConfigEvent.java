// Plain stand-in for Forge, not the game.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}
