/*
 * Container screen for EntitySlotMenu whose background is the single texture
 * pokeballhv:textures/gui/sceen/gui.png, drawn at the screen's stored corner fields, with no extra
 * foreground of its own.
 */
package com.se.pokeballhighversion.gui.sceen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.se.pokeballhighversion.gui.menu.EntitySlotMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class EntitySlotSceen extends AbstractContainerScreen<EntitySlotMenu> {

    public EntitySlotSceen(EntitySlotMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int x, int y) {
        // Shader color is reset to opaque white and blending is enabled with the default function
        // before drawing, then disabled again so later drawing is not blended.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderTexture(0,new ResourceLocation("pokeballhv", "textures/gui/sceen/gui.png"));
        // The 176 by 166 region starting at 0,0 is drawn, and the last two arguments repeat 176
        // and 166, so region and texture size match.
        graphics.m_280163_(new ResourceLocation("pokeballhv", "textures/gui/sceen/gui.png"), this.f_97735_, this.f_97736_, 0.0F, 0.0F, 176, 166,176,166);
        RenderSystem.disableBlend();
    }

    /**
     * The body is empty, so this override draws nothing in this step.
     */
    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
    }
}
