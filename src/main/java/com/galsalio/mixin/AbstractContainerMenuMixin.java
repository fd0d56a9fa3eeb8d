/*
 * Applies the configured inventory row count to menu slot layout and routes quick moves through
 * ContainerMenuQuickMoveCallback. The row count replaces the constant 3 when extended inventory
 * slots are added, and the hotbar offset shrinks to match; in doClick the first quickMoveStack
 * call site fires the event, and any non-PASS result cancels the rest of doClick so that move
 * never runs.
 */
package com.galsalio.mixin;

import com.galsalio.config.ModConfig;
import com.galsalio.event.ContainerMenuQuickMoveCallback;
import com.galsalio.mixin.accessors.InventoryMenuAccessor;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.InventoryMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerMenu.class)
public class AbstractContainerMenuMixin {

    // general inventory stuff
    @ModifyConstant(method = "addInventoryExtendedSlots", constant = @Constant(intValue = 3))
    int modifyInventoryRows(int orig) {
        return ModConfig.INSTANCE.inventoryRows;
    }

    @ModifyConstant(method = "addStandardInventorySlots", constant = @Constant(intValue = 58))
    int modifyHotbarMargin(int orig) {
        // 18 pixels per row plus a 4-pixel gap: 3 rows give 58, the value replaced, and 0 rows
        // give 4.
        return ModConfig.INSTANCE.inventoryRows * 18 + 4;
    }

    @Inject(method = "doClick", cancellable = true, at = @At(value = "INVOKE", ordinal = 0, target = "Lnet/minecraft/world/inventory/AbstractContainerMenu;quickMoveStack(Lnet/minecraft/world/entity/player/Player;I)Lnet/minecraft/world/item/ItemStack;"))
    void invokeQuickMoveEvent(int slotNum, int buttonNum, ContainerInput containerInput, Player player, CallbackInfo ci) {
        var result = ContainerMenuQuickMoveCallback.EVENT.invoker().interact();

        if (result != InteractionResult.PASS) {
            ci.cancel();
        }
    }

    @Unique
    boolean isCreative() {
        // Only a menu whose class is InventoryMenu or one of its supertypes is cast to the
        // accessor to ask its owner; others report false.
        if (this.getClass().isAssignableFrom(InventoryMenu.class)) {
            return ((InventoryMenuAccessor) this).inventorycontrol$getOwner().isCreative();
        }

        return false;
    }
}
