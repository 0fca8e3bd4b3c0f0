package com.drarovan.base.platform;

import unnamed.PlatformUtil;

/**
 * Whether this program runs inside a Flatpak sandbox.
 */
public final class Flatpak {

    private Flatpak() {
    }

    public static boolean isRunning() {
        return PlatformUtil.isFlatpak();
    }
}
