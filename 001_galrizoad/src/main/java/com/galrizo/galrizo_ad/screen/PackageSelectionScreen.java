/*
 * Shows the package list as a full screen opened from the title menu. It has a back button that
 * returns to the given screen and a button that opens the promotion page. Each init builds a new
 * list, fills it from GalrizoAdConfig.serverPackages and adds the two buttons. render then draws
 * the background, list and titles before super.
 */
package com.galrizo.galrizo_ad.screen;

import com.galrizo.galrizo_ad.GalrizoAdConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 套餐选择独立界面。
 * 当点击标题菜单的“联机开服”按钮时打开。
 */
@OnlyIn(Dist.CLIENT)
public class PackageSelectionScreen extends Screen {

    private final Screen lastScreen; // 上一个界面（通常是标题屏幕）
    private PackageList list;

    public PackageSelectionScreen(Screen lastScreen) {
        super(Component.m_237115_("§l套餐选择"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() {
        // 初始化列表
        this.list = new PackageList(this.f_96541_, this.f_96543_, this.f_96544_, 32, this.f_96544_ - 32);
        this.loadPackages();
        // The list is registered as a child for input, while render draws it explicitly. The two
        // 100-pixel buttons start at centre-75 and centre+25, so on a 400-wide screen they sit
        // side by side at 125..225 and 225..325.
        this.m_7787_(this.list);

        // 添加返回按钮
        this.m_142416_(Button.m_253074_(
                        Component.m_237115_("gui.back"),
                        btn -> this.f_96541_.m_91152_(this.lastScreen)
                ).m_252987_(this.f_96543_ / 2 - 75, this.f_96544_ - 26, 100, 20)
                .m_253136_());

        // 添加“更多”按钮
        this.m_142416_(Button.m_253074_(
                        Component.m_237113_("§6§l§n点击查看更多套餐"),
                        btn -> PackageList.PackageEntry.handleAction()
                ).m_252794_(this.f_96543_ / 2 + 25, this.f_96544_ - 26)
                .m_253046_(100, 20)
                .m_253136_());
    }

    /**
     * Order matters here: the list is drawn over the background, the titles over the list, and
     * super draws the buttons last, on top.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // 渲染背景
        this.m_280273_(guiGraphics);
        // 渲染列表
        this.list.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        // 渲染标题
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 6, 0xFFFFFF);
        // 渲染副标题
        Component subtitle = Component.m_237113_("§l数千款整合包一键开服，稳定流畅不卡顿，售后技术免费提供！");
        // The subtitle sits at y 18, just under the title drawn at y 6.
        guiGraphics.m_280653_(this.f_96547_, subtitle, this.f_96543_ / 2, 18, 0xFFFFFF);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    /**
     * 从配置加载套餐数据。
     */
    private void loadPackages() {
        // Rows appear in the same order as GalrizoAdConfig.serverPackages.
        GalrizoAdConfig.serverPackages.forEach(data -> {
            this.list.addPackage(data);
        });
    }
}
