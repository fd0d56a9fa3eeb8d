/*
 * Holds the mutable settings loaded from JSON and read by the menu and screen mixins: the
 * inventory row count and per-menu adjustments keyed by fully qualified class name.
 */
package com.galsalio.config;

import java.util.ArrayList;
import java.util.List;

public class ModConfig {
    public static ModConfig INSTANCE = new ModConfig();

    /**
     * modY sets the frame's top margin, doNotRender the slot indices left bare, renderBackground
     * whether the frame is drawn; the shorter constructors default these to 6, [0] and true.
     */
    public record MenuAdjustments(
            String menuClassPath,
            int modY,
            List<Integer> doNotRender,
            boolean renderBackground
    ) {
        public MenuAdjustments(String menuClassPath, int modY) {
            this(menuClassPath, modY, new ArrayList<>(List.of(0)), true);
        }

        public MenuAdjustments(String menuClassPath, List<Integer> doNotRender) {
            this(menuClassPath, 6, doNotRender, true);
        }

        public MenuAdjustments(String menuClassPath, boolean renderBackground) {
            this(menuClassPath, 6, new ArrayList<>(List.of(0)), renderBackground);
        }
    }

    /**
     * Replaces the constant 3 in addInventoryExtendedSlots and also sizes the hotbar offset and
     * the screen frame.
     */
    public int inventoryRows = 0;

    public List<MenuAdjustments> menuAdjustments = new ArrayList<>(List.of(
            new MenuAdjustments("net.minecraft.world.inventory.CraftingMenu", 12),
            new MenuAdjustments("net.minecraft.world.inventory.ChestMenu", 18),
            new MenuAdjustments("net.minecraft.world.inventory.FurnaceMenu", new ArrayList<>(List.of(2))),
            new MenuAdjustments("net.minecraft.world.inventory.MerchantMenu", 6, new ArrayList<>(List.of(2)), false)
    ));
}
