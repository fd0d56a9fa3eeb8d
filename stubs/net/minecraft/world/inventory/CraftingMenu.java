// Stand-in for Minecraft's crafting table menu: result, 3x3 grid, inventory.
package net.minecraft.world.inventory;

public class CraftingMenu extends AbstractContainerMenu {
    public CraftingMenu() {
        addSlot(new Slot(124, 35));
        for (int i = 0; i < 9; i++) {
            addSlot(new Slot(30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        addStandardInventorySlots(8, 84);
    }
}
