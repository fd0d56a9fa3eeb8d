package com.galsalio.mixin;

import com.galsalio.config.ModConfig;

import net.minecraft.world.inventory.MerchantMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(MerchantMenu.class)
public class MerchantMenuMixin {
    /**
     * Replaces the upper bound 39 with 9 per row plus the 3 trade slots and the 9 hotbar slots, so
     * 39 again for 3 rows and 12 for none.
     */
    @ModifyConstant(method = "moveFromInventoryToPaymentSlot", constant = @Constant(intValue = 39))
    int setMaxInvSlots(int orig) {
        return 9 * ModConfig.INSTANCE.inventoryRows + 12;
    }
}
