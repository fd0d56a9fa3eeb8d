/*
 * Mixin-generated getter that exposes the private owner field of InventoryMenu, so mod code can
 * read the menu's player.
 */
package com.galsalio.mixin.accessors;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(InventoryMenu.class)
public interface InventoryMenuAccessor {
    @Accessor("owner")
    Player inventorycontrol$getOwner();
}
