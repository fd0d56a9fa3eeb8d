package com.galsalio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galsalio.config.ModConfig;

import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MenuTest {
    @ParameterizedTest
    @CsvSource({"0, 11", "3, 38"})
    void tradeTakesPaymentFromTheLastHotbarSlot(int rows, int hotbarSlot) {
        ModConfig.INSTANCE.inventoryRows = rows;
        MerchantMenu menu = new MerchantMenu();
        menu.slots.get(hotbarSlot).stack = new ItemStack("emerald", 5);
        menu.moveFromInventoryToPaymentSlot(0, new ItemStack("emerald", 1));
        assertEquals(new ItemStack("emerald", 5), menu.slots.get(0).stack);
    }
}
