/*
 * Builds a scrolling list of server packages. Each row shows a package's name, price, tag, CPU,
 * promotion line and specs, and clicking a row opens the promotion page in the system browser.
 * Rows are appended through addPackage, and bounds are set through the size override, which spans
 * the list horizontally from x 0 to the given width. The transparent flag switches between default
 * list rendering and a clipped, background-free mode with its own scrollbar, 400-pixel rows and a
 * scrollbar placed further in. Every row reads the promotion data from
 * GalrizoAdConfig.getResource() again on each frame.
 */
package com.galrizo.galrizo_ad.screen;

import com.galrizo.galrizo_ad.GalrizoAdConfig;
import com.galrizo.galrizo_ad.pojo.ServerPackage;

import java.net.URI;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.StringUtil;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

/**
 * 套餐列表容器。
 * 继承自 ObjectSelectionList，用于滚动显示服务器套餐。
 * 支持透明背景模式和自定义滚动条渲染。
 */
@OnlyIn(Dist.CLIENT)
public class PackageList extends ObjectSelectionList<PackageList.PackageEntry> {

    /** 是否以透明模式渲染 */
    private boolean transparent = false;

    /**
     * 设置透明模式。
     * @param transparent true 为透明渲染，false 为普通渲染
     */
    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public PackageList(Minecraft mc, int width, int height, int top, int bottom) {
        // Each row is 44 pixels tall, which leaves room for the three text lines drawn at top
        // offsets 2, 16 and 30.
        super(mc, width, height, top, bottom, 44); // 44 是条目高度
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (this.transparent) {
            // 启用裁剪，确保列表内容不会溢出边界
            // Each enable here must be matched by the disable after the scrollbar, or later
            // drawing stays clipped.
            guiGraphics.m_280588_(this.f_93393_, getTop(), this.f_93392_, getBottom());
            
            // 仅渲染条目列表，不绘制背景和边框
            this.m_239227_(guiGraphics, mouseX, mouseY, partialTick);
            
            // 手动渲染自定义滚动条
            this.renderCustomScrollBar(guiGraphics);
            
            // 关闭裁剪
            guiGraphics.m_280618_();
        } else {
            // 普通模式下使用父类默认渲染
            super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        }
    }

    /**
     * 渲染自定义滚动条。
     * 仅在透明模式下使用，绘制灰色线条状滚动条。
     */
    private void renderCustomScrollBar(GuiGraphics guiGraphics) {
        // Nothing is drawn when the maximum scroll is zero or less, that is, when the content
        // fits.
        int maxScroll = this.m_93518_();
        if (maxScroll > 0) {
            int left = this.m_5756_();
            // The bar is 6 pixels wide and starts at the x from the scrollbar-position override.
            int right = left + 6; // 滚动条宽度
            int top = getTop();
            int bottom = getBottom();
            int contentHeight = this.m_5775_();
            int height = bottom - top;

            // 计算滚动条滑块的高度（根据内容高度比例缩放，但有最小值限制）
            int barHeight = (int) ((float) (height * height) / contentHeight);
            // The thumb height is the track height squared over the content height, clamped to
            // 32..height-8. A 200-pixel track over 800 pixels of content gives 40000/800 = 50.
            // Over 4000 pixels it gives 10, which is raised to 32.
            barHeight = Mth.m_14045_(barHeight, 32, height - 8);

            // 计算滑块在轨道上的位置
            int barTop = (int) this.m_93517_() * (height - barHeight) / maxScroll + top;
            // The thumb top sits at the scroll fraction of the free track. With height 200, thumb
            // 50, maxScroll 600 and scroll 300, it lands 300*150/600 = 75 below top. The check
            // keeps it from rising above the track.
            if (barTop < top) barTop = top;

            // 绘制滑块（灰色）
            guiGraphics.m_280509_(left, barTop, right, barTop + barHeight, 0xFF808080);
            // 绘制滑块内部（浅灰色，形成立体感）
            guiGraphics.m_280509_(left, barTop, right - 1, barTop + barHeight - 1, 0xFFC0C0C0);
        }
    }

    @Override
    public int m_5759_() {
        // 设置列表内容的最大宽度
        if (this.transparent) {
            // Transparent mode fixes the row width at 400 pixels regardless of the list width.
            return 400;
        }
        // Otherwise rows take 90% of the list width, for example 450 for a 500-pixel list.
        return (int) (this.f_93388_ * 0.9F);
    }

    @Override
    protected void m_240140_(GuiGraphics guiGraphics, int top, int width, int height, int outerColor, int innerColor) {
        // 禁用默认的选择高亮绘制，由 PackageEntry 自行处理高亮
    }

    /**
     * 添加套餐条目。
     * @param data 套餐数据
     */
    public void addPackage(ServerPackage data) {
        // Each call appends a new row without checking for duplicates, so loading the same
        // packages twice shows them twice.
        this.m_7085_(new PackageEntry(data));
    }

    /**
     * 套餐列表条目类。
     * 负责单个套餐的渲染和交互。
     */
    public class PackageEntry extends ObjectSelectionList.Entry<PackageEntry> {
        private final ServerPackage data;
        /**
         * Fetched once when the row is created and used for the font and text widths.
         */
        private final Minecraft mc = Minecraft.m_91087_();
        private long lastClickTime;
        /**
         * Stays white when the colour string is null or fails to parse.
         */
        private int themeColor = 0xFFFFFF; // 默认主题色（白色）

        public PackageEntry(ServerPackage data) {
            this.data = data;
            // 解析颜色代码
            try {
                if (data.color != null) {
                    // Strips a 0x prefix and parses the rest as hex through a long, so an
                    // eight-digit value such as ff112233 still fits; the int cast keeps the low 32
                    // bits. For example, "0xFF8800" becomes 0xFF8800. A malformed string throws,
                    // and the exception is swallowed.
                    this.themeColor = (int) Long.parseLong(data.color.toLowerCase().replace("0x", ""), 16);
                }
            } catch (Exception ignored) {}
        }

        @Override
        public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick) {
            // 渲染顺序：颜色条 -> 高亮背景 -> 标题 -> 价格 -> 标签 -> 详细信息

            // 渲染左侧颜色条
            int barColor = 0xFF000000 | (this.themeColor & 0xFFFFFF);
            // The bar is 2 pixels wide and sits 10 to 8 pixels left of the row. Masking to RGB and
            // forcing FF ignores any alpha in the theme colour.
            guiGraphics.m_280509_(left - 10, top - 1, left - 8, top + height + 1, barColor);

            // A row counts as selected only when it is the list's current selected entry.
            boolean selected = PackageList.this.m_93511_() == this;

            if (selected) {
                // 选中效果：渐变背景
                int startCol = 0x66000000 | (this.themeColor & 0xFFFFFF);
                int endCol = 0x11000000 | (this.themeColor & 0xFFFFFF);
                // Both highlights extend 7 pixels past each side and 2 pixels above and below the
                // row. The selected gradient fades from alpha 0x66 to 0x11 in the theme colour.
                guiGraphics.m_280024_(left - 7, top - 2, left + width + 7, top + height + 2, startCol, endCol);
            } else if (isMouseOver) {
                // 悬停效果：白色半透明遮罩
                guiGraphics.m_280509_(left - 7, top - 2, left + width + 7, top + height + 2, 0x1AFFFFFF);
            }

            // 渲染标题
            int nameColor = 0xFFFFFF;
            try {
                if (data.color != null) {
                    // This is the same parse as in the constructor, so the name uses the theme
                    // colour and falls back to white on any failure.
                    nameColor = (int) Long.parseLong(data.color.toLowerCase().replace("0x", ""), 16);
                }
            } catch (Exception ignored) {}
            guiGraphics.m_280488_(this.mc.f_91062_, "§l" + this.data.name, left, top + 2, nameColor);

            // 渲染价格，并处理优惠码折扣显示
            String text;
            // When the configured promotion code is empty, only the plain price is shown.
            // Otherwise, with price 30 and promotionOff 10, the discount is 30*(10/100) = 3, so a
            // struck-through grey 30.0 is followed by a bold 27.0.
            if (StringUtil.m_14408_(GalrizoAdConfig.getResource().promotionCode)) {
                text = "%.1f 元/月".formatted(this.data.price);
            } else {
                text = "§7§m%.1f 元/月§r §l%.1f 元/月".formatted(this.data.price, (this.data.price - (this.data.price * (GalrizoAdConfig.getResource().promotionOff / 100)))); // 显示原价和折扣价
            }
            // Right-aligns the price by subtracting its measured pixel width from the row's right
            // edge.
            guiGraphics.m_280488_(this.mc.f_91062_, text, left + width - this.mc.f_91062_.m_92895_(text), top + 2, 0xFFFF00);

            // 渲染标签（热销或描述）
            int tagX = left + this.mc.f_91062_.m_92895_("§l" + this.data.name) + 10;
            // The tag starts 10 pixels after the measured width of the bold name, so it follows
            // the name on the first line.
            this.renderTag(guiGraphics, tagX, top + 1);

            // 渲染第二行信息：CPU 和 优惠码
            guiGraphics.m_280488_(this.mc.f_91062_, "CPU: " + this.data.cpu, left, top + 16, 0xFF8000);

            // %.0f prints the discount as a whole number, so 10.0 shows as 10. The percent sign is
            // appended outside the format string so that it is not read as a format specifier.
            String promotionText = "优惠码: %s (%.0f".formatted(GalrizoAdConfig.getResource().promotionCode, GalrizoAdConfig.getResource().promotionOff) + "%off)";
            // Measures the bold text, so right-alignment matches what is drawn; -1 draws it opaque
            // white.
            guiGraphics.m_280488_(this.mc.f_91062_, "§l" + promotionText, left + width - this.mc.f_91062_.m_92895_("§l" + promotionText), top + 16, -1);

            // 渲染第三行详细规格
            String specText = String.format("核心 %.0f核   |   内存 %s   |   硬盘 %s   |   推荐人数 %s",
                    this.data.core, this.data.memory, this.data.storage, this.data.recommendedPlayers);

            // The specs line is drawn in grey at offset 30, the last of the three text rows.
            guiGraphics.m_280488_(this.mc.f_91062_, specText, left, top + 30, 0xAAAAAA);
        }

        /**
         * 渲染描述标签。
         */
        private void renderTag(GuiGraphics guiGraphics, int x, int y) {
            // The hot-selling tag takes precedence over the description. When feature is false and
            // the description is empty, no tag is drawn.
            if (this.data.feature) {
                // 热销标签
                String hotText = "热销";
                int textWidth = this.mc.f_91062_.m_92895_(hotText);
                // The background is 4 pixels wider than the text and 10 pixels high, so the text
                // drawn at x+2 has a 2-pixel margin on each side.
                guiGraphics.m_280509_(x, y, x + textWidth + 4, y + 10, 0xFFFF3B30); // 红色背景
                guiGraphics.m_280488_(this.mc.f_91062_, hotText, x + 2, y + 1, -1);
            } else if (!StringUtil.m_14408_(this.data.description)) {
                // 描述标签
                int textWidth = this.mc.f_91062_.m_92895_(this.data.description);
                // The high byte is forced to FF, as for the bar, so a six-digit colour still draws opaque.
                guiGraphics.m_280509_(x, y, x + textWidth + 4, y + 10, 0xFF000000 | this.themeColor); // 使用主题色背景
                guiGraphics.m_280488_(this.mc.f_91062_, this.data.description, x + 2, y + 1, -1);
            }
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Every mouse button on a row opens the link, and returning true reports the click as
            // handled.
            handleAction();
            return true;
        }

        /**
         * 处理点击事件，打开浏览器链接。
         */
        public static void handleAction() {
            try {
                // Falls back to the forum root when no resource is configured; otherwise the path
                // is built from the resource id.
                String url = "https://hosting-forum.example/";
                if (GalrizoAdConfig.getResource() != null)
                    url = "https://hosting-forum.example/resources/" + GalrizoAdConfig.getResource().id + "/prom";
                Util.m_137581_().m_137648_(new URI(url));
            } catch (Exception e) {
                // A URI that fails to parse from the id, or a failure to open the browser, is
                // printed and otherwise ignored.
                e.printStackTrace();
            }
        }

        @NotNull
        public Component m_142172_() {
            // Narration reads the package name.
            return Component.m_237113_(this.data.name);
        }
    }

    /**
     * 重写设置尺寸位置的方法，以支持自定义边界。
     */
    @Override
    public void m_93437_(int width, int height, int top, int bottom) {
        // Sets size and vertical bounds directly, and pins the left edge at 0 and the right edge
        // at width. These are the edges the transparent render clips to.
        this.f_93388_ = width;
        this.f_93389_ = height;
        this.f_93390_ = top;
        this.f_93391_ = bottom;
        this.f_93393_ = 0;
        this.f_93392_ = width;
    }

    @Override
    protected int m_5756_() {
        // 设置滚动条 X 轴位置
        if (this.transparent) return this.f_93388_ - 22;
        // For a 400-pixel-wide list, the bar sits at x 378 in transparent mode and at 393
        // otherwise.
        return this.f_93388_ - 7;
    }
}
