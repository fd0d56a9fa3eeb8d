package com.galsalio;

import net.fabricmc.loader.Loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Applies the mixins before any test class loads a game class.
public class MixinSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Loader.load();
        } catch (Exception e) {
            // Checked exceptions cannot pass through launcherSessionOpened, so a failed load is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
