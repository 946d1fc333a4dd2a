// Plain stand-in for Minecraft, not the game.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11877_ = new SoundEvent();
}
