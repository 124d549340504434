package me.weldalio.minecraft.crawlondemand.platform.services;

import java.nio.file.Path;

/**
 * Each loader supplies its own implementation of these environment queries.
 */
public interface IPlatformHelper {

    // Gets the name of the platform being used
    String getPlatformName();

    // Checks if a mod with the given id is loaded
    boolean isModLoaded(String modId);

    // Check if the game is currently in a development environment
    boolean isDevelopmentEnvironment();

    // Gets the config directory
    Path getConfigDir();

}
