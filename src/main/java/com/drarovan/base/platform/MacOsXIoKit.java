package com.drarovan.base.platform;

/**
 * Reads properties of the macOS I/O Kit registry through the native platform library.
 */
final class MacOsXIoKit {

    private MacOsXIoKit() {
    }

    /**
     * The string value of the platform expert's property (for example IOPlatformUUID), or null
     * when there is none.
     */
    static native String readRegistryStringValue(String propertyName);

    static {
        Platform.loadLibrary();
    }
}
