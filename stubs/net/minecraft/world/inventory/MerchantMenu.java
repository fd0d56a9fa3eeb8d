// Stand-in for Minecraft's villager trading menu: two payment slots, the result, inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class MerchantMenu extends AbstractContainerMenu {
    public MerchantMenu() {
        addSlot(new Slot(136, 37));
        addSlot(new Slot(162, 37));
        addSlot(new Slot(220, 37));
        addStandardInventorySlots(108, 84);
    }

    // Moves the player's stacks of the cost's item into the payment slot, as selecting a trade does.
    public void moveFromInventoryToPaymentSlot(int paymentSlot, ItemStack cost) {
        Slot payment = slots.get(paymentSlot);
        for (int i = 3; i < 39; i++) {
            Slot slot = slots.get(i);
            if (slot.stack.item().equals(cost.item())) {
                // No stack size cap here, unlike Minecraft.
                payment.stack = new ItemStack(cost.item(), payment.stack.count() + slot.stack.count());
                slot.stack = ItemStack.EMPTY;
            }
        }
    }
}
