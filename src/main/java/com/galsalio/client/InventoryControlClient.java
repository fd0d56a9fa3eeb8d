/*
 * Client entry point; its initializer does nothing.
 */
package com.galsalio.client;

import net.fabricmc.api.ClientModInitializer;

public class InventoryControlClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
