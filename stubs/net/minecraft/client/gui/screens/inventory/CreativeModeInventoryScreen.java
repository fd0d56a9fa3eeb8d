// Stand-in for Minecraft's creative inventory screen; only its item picker menu is used.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen {
    public static class ItemPickerMenu extends AbstractContainerMenu {
    }
}
