/*
 * Fabric event raised before a menu's quick move: the combined invoker asks listeners in
 * registration order and returns the first result other than PASS, or PASS when all pass or none
 * are registered.
 */
package com.galsalio.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.world.InteractionResult;

public interface ContainerMenuQuickMoveCallback {
    Event<ContainerMenuQuickMoveCallback> EVENT = EventFactory.createArrayBacked(ContainerMenuQuickMoveCallback.class,
            listeners -> () -> {
                for (var listener : listeners) {
                    var result = listener.interact();

                    if (result != InteractionResult.PASS) {
                        return result;
                    }
                }

                return InteractionResult.PASS;
            });

    InteractionResult interact();
}
