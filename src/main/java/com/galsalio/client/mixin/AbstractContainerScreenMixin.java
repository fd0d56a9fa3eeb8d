/*
 * Draws a framed background and a texture under each slot for the player inventory on container
 * screens, except in the creative item picker. Config entries matched by menu class change the
 * frame's top margin, turn the frame off, or list slot indices to leave bare.
 */
package com.galsalio.client.mixin;

import com.galsalio.ModConstants;
import com.galsalio.ModUtils;
import com.galsalio.config.ModConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public class AbstractContainerScreenMixin<T extends AbstractContainerMenu> {

    @Final
    @Shadow
    protected T menu;


    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractLabels(Lnet/minecraft/client/gui/GuiGraphicsExtractor;II)V"))
    void drawInventoryBackground(
            GuiGraphicsExtractor gui, int mouseX, int mouseY, float delta, CallbackInfo ci
    ) {
        if (this.isCreativeMode()) {
            return;
        }

        var renderBackground = true;
        // Counts back from the last slot; a menu whose class is InventoryMenu or one of its
        // supertypes drops one more trailing slot.
        var endInv = this.menu.slots.size() - 1;

        if (this.menu.getClass().isAssignableFrom(InventoryMenu.class)) {
            endInv -= 1;
        }
        // Nine per configured row plus the last nine slots: with endInv 44 and 3 rows, startInv is
        // 44 - 8 - 27 = 9; with 0 rows only the last nine slots are framed.
        var startInv = endInv - 8 - 9 * ModConfig.INSTANCE.inventoryRows;

        var xMod = this.menu.slots.get(startInv).x - 2;
        var yMod = 6;
        // Each match overwrites the margin and flag, so the last matching entry wins.
        for (var menuAdj : ModConfig.INSTANCE.menuAdjustments) {
            Optional<Class<?>> menuClass = ModUtils.findClass(menuAdj.menuClassPath());

            if (menuClass.isPresent() && this.menu.getClass().isAssignableFrom(menuClass.get())) {
                yMod = menuAdj.modY();
                renderBackground = menuAdj.renderBackground();
            }
        }

        // xMod is the start slot's x minus 2, so x0 is always 2; a start slot at x 8 gives xMod 6,
        // and an end slot at x 152 gives x1 = 152 + 18 + 3 = 173.
        var x0 = this.menu.slots.get(startInv).x - xMod;
        var y0 = this.menu.slots.get(startInv).y - yMod;
        var x1 = this.menu.slots.get(endInv).x + 9 * 2 + xMod / 2;
        var y1 = this.menu.slots.get(endInv).y + 9 * 2 + 3;

        if (renderBackground) {
            gui.fill(x0, y0, x1, y1, 0xFFC6C6C6);

            // The light left strip stops at the bottom of slot endInv - 8, the first of the last
            // nine, while the dark right strip spans the full height.
            gui.fill(x0 - 1, y0, x0 + 1, this.menu.slots.get(endInv - 8).y + 9 * 2 + 3, 0xFFFFFFFF);    // left edge
            gui.fill(x1, y0, x1 + 2, y1, 0xFF555555);
        }
    }

    @Inject(method = "extractContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/inventory/AbstractContainerScreen;extractSlotHighlightBack(Lnet/minecraft/client/gui/GuiGraphicsExtractor;)V"))
    void drawInventorySlots(
            GuiGraphicsExtractor gui, int mouseX, int mouseY, float delta, CallbackInfo ci
    ) {
        if (this.isCreativeMode()) {
            return;
        }

        // Index 0 is always skipped; matching entries add indices, and duplicates do no harm since
        // only membership is tested.
        List<Integer> doNotRender = new ArrayList<>(List.of(0));
        for (var menuAdj : ModConfig.INSTANCE.menuAdjustments) {
            Optional<Class<?>> menuClass = ModUtils.findClass(menuAdj.menuClassPath());

            if (menuClass.isPresent() && this.menu.getClass().isAssignableFrom(menuClass.get())) {
                doNotRender.addAll(menuAdj.doNotRender());
            }
        }

        for (var slot : this.menu.slots) {
            if (doNotRender.contains(slot.index)) continue;

            // Shifted up and left one pixel so the 18-pixel texture surrounds the slot.
            int x = slot.x - 1;
            int y = slot.y - 1;

            gui.blit(
                    RenderPipelines.GUI_TEXTURED, ModConstants.INVENTORY_SLOT_TEXTURE,
                    x, y, 0.0F, 0.0F,
                    9 * 2, 9 * 2, 9 * 2, 9 * 2
            );
        }
    }

    @Unique
    boolean isCreativeMode() {
        return this.menu.getClass().isAssignableFrom(CreativeModeInventoryScreen.ItemPickerMenu.class);
    }
}
