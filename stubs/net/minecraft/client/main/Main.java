// Stand-in for the game's client session: a survival player uses menus, drawn into screenshots/.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public class Main {
    /**
     * The arguments are ignored and no window opens; the game's main parses them and starts the
     * client.
     */
    public static void main(String[] args) throws IOException {
        Player player = new Player(false);
        InventoryMenu inventory = new InventoryMenu(player);
        Slot hotbar = inventory.slots.get(inventory.slots.size() - 10); // only the offhand follows
        System.out.println("Inventory menu: " + inventory.slots.size() + " slots, hotbar at y " + hotbar.y);
        hotbar.stack = new ItemStack("stone", 3);
        inventory.doClick(hotbar.index, 0, ContainerInput.QUICK_MOVE, player);
        inventory.slots.stream().filter(slot -> !slot.stack.isEmpty())
                .forEach(slot -> System.out.println("Stone shift-clicked from slot " + hotbar.index + " is in slot " + slot.index));
        MerchantMenu merchant = new MerchantMenu();
        merchant.slots.get(merchant.slots.size() - 9).stack = new ItemStack("emerald", 5);
        merchant.moveFromInventoryToPaymentSlot(0, new ItemStack("emerald", 1));
        System.out.println("Payment slot 0: " + merchant.slots.get(0).stack);
        new File("screenshots").mkdirs();
        draw("inventory", inventory);
        draw("chest", new ChestMenu(3));
        draw("merchant", merchant);
    }

    private static void draw(String name, AbstractContainerMenu menu) throws IOException {
        BufferedImage image = new BufferedImage(276, 166, BufferedImage.TYPE_INT_ARGB);
        new AbstractContainerScreen<>(menu).extractContents(new GuiGraphicsExtractor(image), 0, 0, 0);
        File file = new File("screenshots", name + ".png");
        ImageIO.write(image, "png", file);
        System.out.println("Screenshot: " + file);
    }
}
