// Plain stand-in for Forge, not the game.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
    /** Forge runs the work on the main thread after setup; here it runs at once. */
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
