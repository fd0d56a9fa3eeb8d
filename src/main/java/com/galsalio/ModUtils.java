/*
 * Looks up a class by name, logging an error and returning empty rather than throwing when it
 * cannot be found.
 */
package com.galsalio;

import java.util.Optional;

public class ModUtils {
    public static Optional<Class<?>> findClass(final String className) {
        try {
            return Optional.of(Class.forName(className));
        } catch (ClassNotFoundException ignored) {
            InventoryControl.LOGGER.error("Cannot find class {}", className);
        }

        return Optional.empty();
    }
}
