package com.galsalio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galsalio.config.ModConfig;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class InventoryControlTest {
    static final Path CONFIG = Path.of("inventorycontrol", "config.json");

    @Test
    void startWritesTheDefaultsOrReadsTheConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
        ModConfig.INSTANCE = new ModConfig();
        new InventoryControl().onInitialize();
        assertTrue(Files.exists(CONFIG));
        assertEquals(0, ModConfig.INSTANCE.inventoryRows);
        assertEquals(4, ModConfig.INSTANCE.menuAdjustments.size());

        Files.writeString(CONFIG, "{'inventoryRows': 2, 'menuAdjustments': [{'menuClassPath': 'a.B', 'modY': 4, 'doNotRender': [1], 'renderBackground': false}]}");
        new InventoryControl().onInitialize();
        assertEquals(2, ModConfig.INSTANCE.inventoryRows);
        assertEquals(List.of(new ModConfig.MenuAdjustments("a.B", 4, List.of(1), false)), ModConfig.INSTANCE.menuAdjustments);
    }

    @Test
    void malformedConfigFailsTheStart() throws IOException {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "{");
        assertThrows(JsonSyntaxException.class, () -> new InventoryControl().onInitialize());
    }
}
