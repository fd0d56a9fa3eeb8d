// Stand-in for Minecraft's container menu: its slots, the player inventory layout and clicks.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();

    protected void addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
    }

    protected void addInventoryExtendedSlots(int left, int top) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                addSlot(new Slot(left + column * 18, top + row * 18));
            }
        }
    }

    protected void addStandardInventorySlots(int left, int top) {
        addInventoryExtendedSlots(left, top);
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(left + column * 18, top + 58));
        }
    }

    public void doClick(int slot, int button, ContainerInput input, Player player) {
        if (input == ContainerInput.QUICK_MOVE) {
            quickMoveStack(player, slot);
        }
    }

    public ItemStack quickMoveStack(Player player, int index) {
        Slot from = slots.get(index);
        // Takes the first empty slot anywhere in the menu; each of Minecraft's menus limits where
        // a shift-click may go.
        Slot to = slots.stream().filter(slot -> slot.stack.isEmpty()).findFirst().orElse(from);
        ItemStack moved = from.stack;
        from.stack = ItemStack.EMPTY;
        return to.stack = moved;
    }
}
