/*
 * Common entry point: on initialization it replaces the default config with the one read from
 * disk, keeping the defaults when reading fails, and registers a quick-move listener whose FAIL
 * result makes every quick move be cancelled.
 */
package com.galsalio;

import com.galsalio.config.ModConfig;
import com.galsalio.config.ModConfigManager;
import com.galsalio.event.ContainerMenuQuickMoveCallback;

import java.io.IOException;

import net.fabricmc.api.ModInitializer;
import net.minecraft.world.InteractionResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryControl implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger(ModConstants.MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");

        try {
            // On an IOException the assignment never happens, so the in-memory defaults stay in
            // use.
            ModConfig.INSTANCE = ModConfigManager.load(ModConfig.INSTANCE, ModConfig.class);
        } catch (IOException e) {
            LOGGER.error("Cannot load config file!\n{}", e.getLocalizedMessage());
        }

        ContainerMenuQuickMoveCallback.EVENT.register(() -> {
            // for now just cancel quick move
            return InteractionResult.FAIL;
        });
    }
}
