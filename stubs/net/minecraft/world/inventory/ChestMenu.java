// Stand-in for Minecraft's chest menu.
package net.minecraft.world.inventory;

public class ChestMenu extends AbstractContainerMenu {
    /**
     * Takes only rows; Minecraft also needs a menu type, id, inventory and container.
     */
    public ChestMenu(int rows) {
        for (int i = 0; i < rows * 9; i++) {
            addSlot(new Slot(8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        addStandardInventorySlots(8, rows * 18 + 31);
    }
}
