// Stand-in for Minecraft's player inventory menu: result, crafting grid, armour, inventory, offhand.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
    private final Player owner;

    /**
     * Only the owner is given; Minecraft also takes the player's inventory and an active flag.
     */
    public InventoryMenu(Player owner) {
        this.owner = owner;
        addSlot(new Slot(154, 28));
        for (int i = 0; i < 4; i++) {
            addSlot(new Slot(98 + i % 2 * 18, 18 + i / 2 * 18));
        }
        for (int i = 0; i < 4; i++) {
            addSlot(new Slot(8, 8 + i * 18));
        }
        addStandardInventorySlots(8, 84);
        addSlot(new Slot(77, 62));
    }
}
