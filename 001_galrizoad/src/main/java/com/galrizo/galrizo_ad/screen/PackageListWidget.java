/*
 * Wraps a PackageList as a single AbstractWidget so a tab can place it. Rendering and narration go
 * straight to the list. Each mouse and key event is offered to the list first and falls back to
 * the widget's own handling only when the list returns false.
 */
package com.galrizo.galrizo_ad.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 套餐列表组件包装类。
 * 用于将 PackageList 适配到其他 UI 容器中（如标签页）。
 */
@OnlyIn(Dist.CLIENT)
public class PackageListWidget extends AbstractWidget {
    private final PackageList list;

    public PackageListWidget(PackageList list) {
        // The widget starts at (0, 0) with the list's size copied once here. Later size changes to
        // the list do not carry over, so the owner must position and resize the widget itself.
        super(0, 0, list.getWidth(), list.getHeight(), Component.m_237119_());
        this.list = list;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int x, int y, float partialTick) {
        // 委托渲染
        this.list.m_88315_(guiGraphics, x, y, partialTick);
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationElementOutput) {
        this.list.m_142291_(narrationElementOutput);
    }

    // 以下为事件处理的委托方法，确保列表能正确接收输入事件

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Because of short-circuit evaluation, super runs only when the list did not handle the
        // click. The same pattern applies to release, drag, scroll and key presses below.
        return this.list.m_6375_(mouseX, mouseY, button) || super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        return this.list.m_6348_(mouseX, mouseY, button) || super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return this.list.m_7979_(mouseX, mouseY, button, dragX, dragY) || super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        return this.list.m_6050_(mouseX, mouseY, delta) || super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        return this.list.m_7933_(keyCode, scanCode, modifiers) || super.m_7933_(keyCode, scanCode, modifiers);
    }
}
