// Plain stand-in for Forge, not the game.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent {
    public static class EntityInteract {
        private final Player player;
        private final Entity target;

        /** The hand is always the main one here, so it is not kept. */
        public EntityInteract(Player player, InteractionHand hand, Entity target) {
            this.player = player;
            this.target = target;
        }

        public Player getEntity() {
            return player;
        }

        public Entity getTarget() {
            return target;
        }
    }
}
