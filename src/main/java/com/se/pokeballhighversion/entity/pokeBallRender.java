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
    public pokeBallRender(EntityRendererProvider.Context p_174008_) {
        super(p_174008_);
    }

    @Override
    public ResourceLocation m_5478_(Entity p_114482_) {
        return new ResourceLocation(PokeBallHighVersion.MODID,"textures/entity/texture.png");
    }

    @Override
    public void m_7392_(Entity p_114485_, float p_114486_, float p_114487_, PoseStack p_114488_, MultiBufferSource p_114489_, int p_114490_) {
       super.m_7392_(p_114485_,p_114486_,p_114487_,p_114488_,p_114489_,p_114490_);
        p_114488_.m_85836_();
        p_114488_.m_85841_(0.5f,0.5f,0.5f);
        p_114488_.m_85837_(0,-0.7,0);
        p_114488_.m_252781_(Axis.f_252436_.m_252977_(p_114485_.m_146908_()+90f));
        VertexConsumer ve=p_114489_.m_6299_(model.m_103119_(m_5478_(p_114485_)));
        model.m_7695_(p_114488_,ve,p_114490_, OverlayTexture.f_118083_,1,1,1,1);
        p_114488_.m_85849_();
    }
}
