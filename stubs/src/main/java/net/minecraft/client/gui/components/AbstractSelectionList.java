// Stand-in for Minecraft 1.20.1 / Forge 47 (see README.md): the members the mods call, plainly.
// A scrolling list: rows of itemHeight (entries drawn itemHeight - 4 high, getRowWidth wide, centred)
// from 4 px below the top; the entry under the mouse gets the click and, taking it, becomes selected.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> implements Renderable, GuiEventListener {
    private final List<E> children = new ArrayList<>();
    protected final int itemHeight;
    /** width, height, top (y0), bottom (y1), right (x1), left (x0) */
    protected int f_93388_, f_93389_, f_93390_, f_93391_, f_93392_, f_93393_;
    private double scrollAmount;
    private E selected;

    public AbstractSelectionList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        this.itemHeight = itemHeight;
        m_93437_(width, height, top, bottom);
    }

    /** updateSize */
    public void m_93437_(int width, int height, int top, int bottom) {
        f_93388_ = width;
        f_93389_ = height;
        f_93390_ = top;
        f_93391_ = bottom;
        f_93393_ = 0;
        f_93392_ = width;
    }

    public int getWidth() {
        return f_93388_;
    }

    public int getHeight() {
        return f_93389_;
    }

    public int getTop() {
        return f_93390_;
    }

    public int getBottom() {
        return f_93391_;
    }

    /** children */
    public List<E> m_6702_() {
        return children;
    }

    /** addEntry */
    protected int m_7085_(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    /** getSelected */
    public E m_93511_() {
        return selected;
    }

    /** getRowWidth */
    public int m_5759_() {
        return 220;
    }

    /** getScrollbarPosition */
    protected int m_5756_() {
        return f_93388_ / 2 + 124;
    }

    /** getMaxPosition: the content height */
    protected int m_5775_() {
        return children.size() * itemHeight;
    }

    /** getMaxScroll */
    public int m_93518_() {
        return Math.max(0, m_5775_() - (f_93391_ - f_93390_ - 4));
    }

    /** getScrollAmount */
    public double m_93517_() {
        return scrollAmount;
    }

    private int rowLeft() {
        return f_93393_ + f_93388_ / 2 - m_5759_() / 2 + 2;
    }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseY >= f_93390_ && mouseY <= f_93391_ && mouseX >= f_93393_ && mouseX <= f_93392_;
    }

    private E entryAt(double mouseX, double mouseY) {
        int half = m_5759_() / 2, centre = f_93393_ + f_93388_ / 2;
        int y = (int) Math.floor(mouseY - f_93390_ + scrollAmount) - 4;
        if (!isMouseOver(mouseX, mouseY) || mouseX >= m_5756_() || mouseX < centre - half || mouseX > centre + half || y < 0) return null;
        return y / itemHeight < children.size() ? children.get(y / itemHeight) : null;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only the clipped rows are drawn here; Minecraft also draws the dirt background, top and
        // bottom shading, and a scrollbar once content overflows.
        guiGraphics.m_280588_(f_93393_, f_93390_, f_93392_, f_93391_);
        m_239227_(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.m_280618_();
    }

    /** renderList: the rows in view */
    protected void m_239227_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        E hovered = entryAt(mouseX, mouseY);
        for (int i = 0; i < children.size(); i++) {
            int top = f_93390_ + 4 - (int) scrollAmount + i * itemHeight;
            if (top + itemHeight - 4 < f_93390_ || top > f_93391_) continue;
            E entry = children.get(i);
            // The selection border is always white here, whereas Minecraft draws it grey while the
            // list lacks focus.
            if (entry == selected) m_240140_(guiGraphics, top, m_5759_(), itemHeight - 4, -1, 0xFF000000);
            entry.m_6311_(guiGraphics, i, top, rowLeft(), m_5759_(), itemHeight - 4, mouseX, mouseY, entry == hovered, partialTick);
        }
    }

    /** renderSelection */
    protected void m_240140_(GuiGraphics guiGraphics, int top, int width, int height, int outerColor, int innerColor) {
        int left = f_93393_ + (f_93388_ - width) / 2, right = f_93393_ + (f_93388_ + width) / 2;
        guiGraphics.m_280509_(left, top - 2, right, top + height + 2, outerColor);
        guiGraphics.m_280509_(left + 1, top - 1, right - 1, top + height + 1, innerColor);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A click in the scrollbar column is not taken here, whereas Minecraft starts a scrollbar
        // drag.
        E entry = entryAt(mouseX, mouseY);
        if (entry == null || !entry.m_6375_(mouseX, mouseY, button)) return false;
        selected = entry;
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        scrollAmount = Math.max(0, Math.min(m_93518_(), scrollAmount - delta * itemHeight / 2.0));
        return true;
    }

    /** updateNarration */
    public void m_142291_(NarrationElementOutput narrationElementOutput) {
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        /** render */
        public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isMouseOver, float partialTick);
    }
}
