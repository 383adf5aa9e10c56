/*
 * Draws a server-list entry with a stretched background, a square logo and three lines of
 * promotional text, and opens a PackageSelectionScreen on any click. The third text line reads
 * GalrizoAdConfig.resource, which GalrizoAdConfig's onLoad replaces once its remote lookup
 * succeeds. Until then, that line shows the placeholder Resource's name. The remaining overrides
 * forward unchanged to ServerSelectionList.Entry.
 */
package com.galrizo.galrizo_ad;

import com.galrizo.galrizo_ad.screen.PackageSelectionScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ComponentPath;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.navigation.FocusNavigationEvent;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.Nullable;

/**
 * ad
 */
@OnlyIn(Dist.CLIENT)
public class AD extends ServerSelectionList.Entry {
    @Override
    public void m_6311_(GuiGraphics guiGraphics, int itemId, int top, int left, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean isMouseOver, float partialTicks) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Both textures resolve inside this mod's own namespace, so textures/logo.png and
        // textures/bg.png must ship with its assets.
        final ResourceLocation LOGO = ResourceLocation.fromNamespaceAndPath(GalrizoAD.MODID, "textures/logo.png");
        final ResourceLocation BG = ResourceLocation.fromNamespaceAndPath(GalrizoAD.MODID, "textures/bg.png");
        // The same width and height are passed twice, so the whole image maps once onto the area;
        // an entry 305 wide and 36 high gives a 300 by 36 background.
        guiGraphics.m_280398_(BG, left, top, 0, 0.0F, 0.0F, entryWidth - 5, entryHeight, entryWidth - 5, entryHeight);
        // The logo is a square whose side equals entryHeight, starting one pixel left of the
        // background.
        guiGraphics.m_280398_(LOGO, left - 1, top, 1, 0.0F, 0.0F, entryHeight, entryHeight, entryHeight, entryHeight);
        // Text starts at left + 35, clearing a 32-pixel logo plus 3 pixels of padding; the three
        // rows sit at top + 1, top + 12 and top + 23, so top = 100 puts them at 101, 112 and 123.
        guiGraphics.m_280488_(minecraft.f_91062_, "§b如果您需要24小时不间断的联机服务器 §l§n> 点击我跳转详细界面", left + 32 + 3, top + 1, 0xFFFFFF);
        guiGraphics.m_280488_(minecraft.f_91062_, "§6| 1000+整合包 | 一键开服 | 稳定流畅 | 价格极低 |", left + 32 + 3, top + 10 + 1 + 1, 0x808080);
        // A null resource gives a generic line; otherwise the resource name is quoted inside the
        // message.
        if (GalrizoAdConfig.resource == null) guiGraphics.m_280488_(minecraft.f_91062_, "§e稳定流畅不卡顿，千款整合包一键开服，不间断持续更新！", left + 32 + 3, top + 12 + 11, 0x808080);
        else
            guiGraphics.m_280488_(minecraft.f_91062_, "§e已支持 §l§n'" + GalrizoAdConfig.resource.name + "'§r§e 等 1000+ 整合包一键开服！", left + 32 + 3, top + 12 + 11, 0x808080);
    }

    /**
     * This and the following overrides only call the superclass, so hover, drag, scroll, keys,
     * focus and bounds behave as in a plain entry.
     */
    @Override
    public void m_94757_(double mouseX, double mouseY) {
        super.m_94757_(mouseX, mouseY);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        Minecraft minecraft = Minecraft.m_91087_();
        // Every button and position inside the entry opens the screen, passing minecraft.f_91080_
        // to its constructor; returning true reports the click as handled.
        minecraft.m_91152_(new PackageSelectionScreen(minecraft.f_91080_));
        return true;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        return super.m_7920_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        return super.m_5534_(codePoint, modifiers);
    }

    @Nullable
    @Override
    public ComponentPath m_264064_(FocusNavigationEvent event) {
        return super.m_264064_(event);
    }

    @Nullable
    @Override
    public ComponentPath m_264435_() {
        return super.m_264435_();
    }

    @Override
    public ScreenRectangle m_264198_() {
        return super.m_264198_();
    }

    /**
     * Built from the fixed string "GalrizoAD" on each call, whatever resource is loaded.
     */
    public Component m_142172_() {
        return Component.m_237117_("GalrizoAD");
    }

    public int m_267579_() {
        return super.m_267579_();
    }
}
