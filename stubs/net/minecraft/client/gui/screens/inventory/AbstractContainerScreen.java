// Stand-in for Minecraft's container screen: draws its menu's contents in order.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;

    public AbstractContainerScreen(T menu) {
        this.menu = menu;
    }

    /**
     * Only these two empty hooks run, so no background, slots or items are drawn, unlike
     * Minecraft's screen.
     */
    public void extractContents(GuiGraphicsExtractor gui, int mouseX, int mouseY, float delta) {
        extractLabels(gui, mouseX, mouseY);
        extractSlotHighlightBack(gui);
    }

    protected void extractLabels(GuiGraphicsExtractor gui, int mouseX, int mouseY) {
    }

    protected void extractSlotHighlightBack(GuiGraphicsExtractor gui) {
    }
}
