/*
 * Adds a ServerRentalTab to the create-world screen's tab bar and changes the screen while that
 * tab is selected. At the start of every render it sets f_93624_ on each lower widget from whether
 * the rental tab is active. At the end of render it draws a centred hint line. Both render hooks
 * read the shadowed f_267424_ and only act when it is non-null, and the first walks widgets
 * through ScreenAccessor.
 */
package com.galrizo.galrizo_ad.mixin;

import com.galrizo.galrizo_ad.screen.ServerRentalTab;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.tabs.Tab;
import net.minecraft.client.gui.components.tabs.TabManager;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * CreateWorldScreen
 */
@OnlyIn(Dist.CLIENT)
@Mixin(CreateWorldScreen.class)
public abstract class CreateWorldScreenMixin {
    @Shadow
    @Final
    private TabManager f_267424_;

    /**
     * 注入自定义标签页到原版标签列表
     */
    @Redirect(
            method = "init",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/components/tabs/TabNavigationBar$Builder;addTabs([Lnet/minecraft/client/gui/components/tabs/Tab;)Lnet/minecraft/client/gui/components/tabs/TabNavigationBar$Builder;")
    )
    private TabNavigationBar.Builder injectServerTab(TabNavigationBar.Builder builder, Tab[] originalTabs) {
        // The rental tab is appended last; an empty original array yields the rental tab alone,
        // and each init call builds a new one.
        Tab[] newTabs = new Tab[originalTabs.length + 1];
        System.arraycopy(originalTabs, 0, newTabs, 0, originalTabs.length);
        newTabs[originalTabs.length] = new ServerRentalTab();
        return builder.m_267824_(newTabs);
    }

    @Inject(method = "render", at = @At("HEAD"))
    private void toggleButtonsVisibility(CallbackInfo ci) {
        if (f_267424_ != null) {
            boolean isRentalTab = f_267424_.m_267695_() instanceof ServerRentalTab;
            CreateWorldScreen screen = (CreateWorldScreen) (Object) this;
            // Widgets are reached through the accessor, as CreateWorldScreen exposes no public
            // list.
            List<Renderable> renderables = ((ScreenAccessor) screen).getRenderables();

            for (Renderable renderable : renderables) {
                if (renderable instanceof AbstractWidget widget) {
                    // Widgets with m_252907_() above f_96544_ - 40 are toggled; with f_96544_ =
                    // 240 the cut-off is 200. Because f_93624_ takes the inverse of isRentalTab on
                    // every frame, these widgets return as soon as another tab is chosen.
                    if (widget.m_252907_() > screen.f_96544_ - 40) {
                        widget.f_93624_ = !isRentalTab;
                    }
                }
            }

            if (isRentalTab) renderHintText(screen);
        }
    }

    private void renderHintText(CreateWorldScreen screen) {

    }

    @Inject(method = "render", at = @At("TAIL"))
    private void renderHintTextAtTail(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        // Drawn at the tail so the hint sits over everything else rendered that frame.
        final Component HINT_TEXT = Component.m_237113_("§l数千款整合包一键开服，稳定流畅不卡顿，售后技术免费提供！");
        if (f_267424_ != null) {
            boolean isRentalTab = f_267424_.m_267695_() instanceof ServerRentalTab;

            if (isRentalTab) {
                CreateWorldScreen screen = (CreateWorldScreen) (Object) this;
                Font font = screen.getMinecraft().f_91062_;

                int textWidth = font.m_92852_(HINT_TEXT);
                // Centres the text with integer division: f_96543_ = 427 and textWidth = 300 give
                // x = 63.
                int x = (screen.f_96543_ - textWidth) / 2;
                int y = screen.f_96544_ - 30;

                guiGraphics.m_280614_(font, HINT_TEXT, x, y, 0xFFFFFF, true);
            }
        }
    }
}
