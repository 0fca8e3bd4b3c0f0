package com.drarovan.base.platform;

/**
 * Reads values from the Windows registry through the native platform library.
 */
final class WindowsRegistry {

    private WindowsRegistry() {
    }

    /**
     * The string value under the key of the given root (for example HKEY_CURRENT_USER), or null
     * when there is none.
     */
    static native String readRegistryStringValue(int root, String key, String valueName);

    static {
        Platform.loadLibrary();
    }
}
