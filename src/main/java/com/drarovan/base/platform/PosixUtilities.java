/*
 * Prepares a per-application directory for tracking shared POSIX resources on Unix-like systems,
 * and can later ask native code to clean up resources under a given directory. initialize expects
 * a single call with a non-blank name; it gets the path from native code, logs it, creates the
 * directory and keeps it for getResourceDir. On other systems initialize returns without effect
 * and getResourceDir stays null.
 */
package com.drarovan.base.platform;

import java.io.File;

import unnamed.Debug;
import unnamed.PlatformUtil;

public class PosixUtilities {
    private static File resourceDir = null;

    static File getResourceDir() {
        return resourceDir;
    }

    static boolean isEnabled() {
        return PlatformUtil.isUnixLike();
    }

    public static void initialize(final String appName) {
        assert Debug.check(resourceDir == null);
        assert Debug.check(appName != null);
        assert Debug.check(!appName.isBlank());

        if (!isEnabled()) {
            return;
        }

        final String resourcePath = initPosixResourceManagementNative(appName);

        Debug.log.info("Using " + resourcePath + " for POSIX resource tracking");

        resourceDir = new File(resourcePath);
        resourceDir.mkdirs();
    }

    static void cleanUp(final File resourcePath) {
        assert Debug.check(isEnabled());

        if (!isEnabled()) {
            return;
        }

        cleanUpSharedPosixResourcesNative(resourcePath.getAbsolutePath());
    }

    private static native String initPosixResourceManagementNative(String appName);

    private static native void cleanUpSharedPosixResourcesNative(String resourcePath);

    static
    {
        Platform.loadLibrary();
    }
}
