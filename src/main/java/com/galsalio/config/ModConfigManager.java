/*
 * Loads a config object from inventorycontrol/config.json, relative to the working directory,
 * creating the folder as needed and writing the given defaults there when no file exists yet.
 */
package com.galsalio.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

public class ModConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Path CONFIG_PATH = Path.of("inventorycontrol", "config.json");

    public static <T> T load(T defaultConfig, Class<T> configClass) throws IOException, JsonSyntaxException {
        Files.createDirectories(CONFIG_PATH.getParent());

        if (Files.exists(CONFIG_PATH)) {
            // A file that parses to null, such as an empty one, yields the defaults; malformed
            // JSON throws JsonSyntaxException.
            return Objects.requireNonNullElse(GSON.fromJson(Files.readString(CONFIG_PATH), configClass), defaultConfig);
        }

        save(defaultConfig);
        return defaultConfig;
    }

    private static <T> void save(T obj) throws IOException {
        Files.createDirectories(CONFIG_PATH.getParent());

        Files.writeString(CONFIG_PATH, GSON.toJson(obj));
    }
}
