/*
 * Draws every entity it is used for with one pokeBallModel and a single texture from the mod
 * namespace. The model is built once per renderer from pokeBallModel.createBodyLayer(). m_7392_
 * runs the inherited rendering first, then applies its own transforms between m_85836_ and
 * m_85849_ before drawing the model.
 */
package com.se.pokeballhighversion.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.se.pokeballhighversion.PokeBallHighVersion;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class pokeBallRender extends EntityRenderer {
  private final pokeBallModel model=new pokeBallModel(pokeBallModel.createBodyLayer().m_171564_());
    public pokeBallRender(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation(PokeBallHighVersion.MODID,"textures/entity/texture.png");
    }

    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
       super.m_7392_(entity,entityYaw,partialTicks,poseStack,buffer,packedLight);
        poseStack.m_85836_();
        // In order, the transforms apply 0.5 on all three axes, an offset of -0.7 on the second
        // axis, then a turn about Axis.f_252436_ by the entity's m_146908_ value plus 90 degrees.
        // Reordering them changes the result.
        poseStack.m_85841_(0.5f,0.5f,0.5f);
        poseStack.m_85837_(0,-0.7,0);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(entity.m_146908_()+90f));
        // The vertex buffer comes from the model's render type for this texture. The model then
        // draws with the packed light and OverlayTexture.f_118083_.
        VertexConsumer vertexConsumer=buffer.m_6299_(model.m_103119_(m_5478_(entity)));
        model.m_7695_(poseStack,vertexConsumer,packedLight, OverlayTexture.f_118083_,1,1,1,1);
        poseStack.m_85849_();
    }
}
