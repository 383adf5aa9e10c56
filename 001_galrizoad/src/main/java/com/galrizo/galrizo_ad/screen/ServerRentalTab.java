/*
 * Presents the server packages as a tab. A transparent PackageList is created at zero size, filled
 * once from GalrizoAdConfig.serverPackages, and exposed through a PackageListWidget as the tab's
 * only widget. The layout call then sizes the list inside the tab rectangle and moves and resizes
 * the widget to match.
 */
package com.galrizo.galrizo_ad.screen;

import com.galrizo.galrizo_ad.GalrizoAdConfig;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.tabs.Tab;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * 服务器租赁标签页。
 * 以标签页形式显示服务器套餐。
 */
@OnlyIn(Dist.CLIENT)
public class ServerRentalTab implements Tab {

    private final static Component TITLE = Component.m_237113_("联机开服");
    private final PackageList list;
    private final PackageListWidget widget;

    public ServerRentalTab() {
        // Zero size is only a placeholder until the layout call sets the real bounds.
        this.list = new PackageList(Minecraft.m_91087_(), 0, 0, 0, 0);
        // Set before any rendering, so the list always uses the clipped mode with its own
        // scrollbar inside the tab.
        this.list.setTransparent(true); // 设置透明渲染
        this.widget = new PackageListWidget(this.list);

        // 加载套餐数据
        GalrizoAdConfig.serverPackages.forEach(this.list::addPackage);
    }

    @Override
    public Component m_267600_() {
        return TITLE;
    }

    @Override
    public void m_267609_(Consumer<AbstractWidget> consumer) {
        // The wrapper is the only widget handed over, so all input reaches the list through it.
        consumer.accept(this.widget);
    }

    @Override
    public void m_267697_(ScreenRectangle rectangle) {
        // 设置列表的布局矩形
        int paddingTop = 10;
        int paddingBottom = 10;
        // Keeps 10 pixels free at top and bottom. A rectangle with top 30 and bottom 230 gives
        // list bounds 40..220.
        this.list.m_93437_(rectangle.f_263770_(), rectangle.f_263800_(), rectangle.m_274449_() + paddingTop, rectangle.m_274349_() - paddingBottom);

        // 设置组件自身的位置和大小
        this.widget.m_252865_(rectangle.m_274563_());
        // The widget covers the whole rectangle, while the list inside it is inset vertically by
        // the padding.
        this.widget.m_253211_(rectangle.m_274449_());
        this.widget.m_93674_(rectangle.f_263770_());
        this.widget.setHeight(rectangle.f_263800_());
    }
}
