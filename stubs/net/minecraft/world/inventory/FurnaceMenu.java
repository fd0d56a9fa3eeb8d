// Stand-in for Minecraft's furnace menu: input, fuel, result, inventory.
package net.minecraft.world.inventory;

public class FurnaceMenu extends AbstractContainerMenu {
    public FurnaceMenu() {
        addSlot(new Slot(56, 17));
        addSlot(new Slot(56, 53));
        addSlot(new Slot(116, 35));
        addStandardInventorySlots(8, 84);
    }
}
