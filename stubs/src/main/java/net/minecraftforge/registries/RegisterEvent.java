// Plain stand-in for Forge, not the game.
package net.minecraftforge.registries;

/** Posted on the mod bus when the registries take their entries. */
public class RegisterEvent {
}
