/*
 * JUnit tests that run the mod against the stubbed menus and screens. They check that start-up
 * writes or reads the config, that inventory rows shrink the menus and move the hotbar, and that
 * shift-clicks are cancelled. They also check that trades pay from the hotbar and what the screen
 * draws. Each test begins with a new ModConfig.INSTANCE and no config file.
 */
package com.galsalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsalio.config.ModConfig;
import com.google.gson.JsonSyntaxException;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class InventoryControlTest {
    static final Path CONFIG = Path.of("inventorycontrol", "config.json");
    final Player player = new Player(false);

    @BeforeEach
    void defaults() throws IOException {
        // The config is a static singleton shared by every test, so it is replaced before each
        // one.
        ModConfig.INSTANCE = new ModConfig();
        // With no file present, onInitialize has to write the defaults, which the first test
        // relies on.
        Files.deleteIfExists(CONFIG);
    }

    @Test
    void startWritesTheDefaultsOrReadsTheConfig() throws IOException {
        new InventoryControl().onInitialize();
        assertTrue(Files.exists(CONFIG));
        assertEquals(0, ModConfig.INSTANCE.inventoryRows);
        assertEquals(4, ModConfig.INSTANCE.menuAdjustments.size());

        // Single-quoted keys must be read, and the one listed adjustment must replace the four
        // defaults.
        Files.writeString(CONFIG, "{'inventoryRows': 2, 'menuAdjustments': [{'menuClassPath': 'a.B', 'modY': 4, 'doNotRender': [1], 'renderBackground': false}]}");
        new InventoryControl().onInitialize();
        assertEquals(2, ModConfig.INSTANCE.inventoryRows);
        assertEquals(List.of(new ModConfig.MenuAdjustments("a.B", 4, List.of(1), false)), ModConfig.INSTANCE.menuAdjustments);

        // A malformed file must throw rather than fall back to the defaults.
        Files.writeString(CONFIG, "{");
        assertThrows(JsonSyntaxException.class, () -> new InventoryControl().onInitialize());
    }

    @ParameterizedTest
    @CsvSource({"0, 19, 88", "2, 37, 124"})
    void rowsShrinkAndTheHotbarMovesUp(int rows, int slots, int hotbarY) {
        ModConfig.INSTANCE.inventoryRows = rows;
        InventoryMenu menu = new InventoryMenu(player);
        assertEquals(slots, menu.slots.size());
        // Index 9 follows the result, the four crafting slots and the four armour slots, so the
        // hotbar starts at 9 + 9 * rows. With 0 rows there are 1+4+4+9+1 = 19 slots and the hotbar
        // is at y 88. Each extra row adds 9 slots and 18 pixels, so 2 rows give 37 and 124.
        assertEquals(hotbarY, menu.slots.get(9 + 9 * rows).y);
    }

    @Test
    void quickMoveIsCancelled() {
        new InventoryControl().onInitialize();
        InventoryMenu menu = new InventoryMenu(player);
        Slot slot = menu.slots.get(9);
        slot.stack = new ItemStack("stone", 3);
        // With the default 0 rows, slot 9 is the first hotbar slot. The stubbed quick move would
        // put the stone in empty slot 0, so finding it still in slot 9 shows the click was
        // cancelled.
        menu.doClick(9, 0, ContainerInput.QUICK_MOVE, player);
        assertEquals(new ItemStack("stone", 3), slot.stack);
    }

    @ParameterizedTest
    @CsvSource({"0, 11", "3, 38"})
    void tradeTakesPaymentFromTheLastHotbarSlot(int rows, int hotbarSlot) {
        ModConfig.INSTANCE.inventoryRows = rows;
        MerchantMenu menu = new MerchantMenu();
        // Three trade slots come before the inventory, so the last hotbar slot is 3 + 9 - 1 = 11
        // with no rows and 3 + 27 + 9 - 1 = 38 with three.
        menu.slots.get(hotbarSlot).stack = new ItemStack("emerald", 5);
        menu.moveFromInventoryToPaymentSlot(0, new ItemStack("emerald", 1));
        assertEquals(new ItemStack("emerald", 5), menu.slots.get(0).stack);
    }

    /**
     * The image starts fully transparent, so any pixel still 0 afterwards was never drawn.
     */
    static BufferedImage draw(AbstractContainerMenu menu) {
        BufferedImage image = new BufferedImage(276, 166, BufferedImage.TYPE_INT_ARGB);
        new AbstractContainerScreen<>(menu).extractContents(new GuiGraphicsExtractor(image), 0, 0, 0);
        return image;
    }

    @Test
    void panelIsDrawnUnlessTheMenuTurnsItOff() {
        // An entry for a class that does not exist is skipped.
        ModConfig.INSTANCE.menuAdjustments.add(new ModConfig.MenuAdjustments("net.minecraft.NoSuchMenu", 0));
        BufferedImage inventory = draw(new InventoryMenu(player));
        assertEquals(0xFFC6C6C6, inventory.getRGB(100, 84));
        assertEquals(0xFFFFFFFF, inventory.getRGB(1, 90));
        BufferedImage merchant = draw(new MerchantMenu());
        // Both points stay transparent for the merchant menu, so its panel is not drawn.
        assertEquals(0, merchant.getRGB(100, 84));
        assertEquals(0, merchant.getRGB(1, 90));
    }

    @Test
    void creativeItemPickerGetsNothing() {
        BufferedImage image = draw(new CreativeModeInventoryScreen.ItemPickerMenu());
        assertTrue(Arrays.stream(image.getRGB(0, 0, 276, 166, null, 0, 276)).allMatch(pixel -> pixel == 0));
    }

    @Test
    void framesAreDrawnAtEachSlotButTheSkippedOnes() {
        for (AbstractContainerMenu menu : List.of(new InventoryMenu(player), new MerchantMenu())) {
            BufferedImage image = draw(menu);
            for (Slot slot : menu.slots) {
                // Slot 0 of both menus and slot 2 of the merchant menu get no frame; the top-left
                // pixel of every other slot must be frame grey.
                boolean skipped = slot.index == 0 || menu instanceof MerchantMenu && slot.index == 2;
                assertEquals(skipped ? 0 : 0xFF8B8B8B, image.getRGB(slot.x, slot.y));
            }
        }
    }
}
