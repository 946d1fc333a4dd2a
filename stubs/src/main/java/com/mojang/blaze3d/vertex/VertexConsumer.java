// Plain stand-in for Minecraft, not the game.
package com.mojang.blaze3d.vertex;

/** Takes the corners of what a model draws, already moved by the pose. */
public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
