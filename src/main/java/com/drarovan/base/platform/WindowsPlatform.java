package com.drarovan.base.platform;

public final class WindowsPlatform {
    /**
     * Opens the given file or URL with its associated application.
     */
    public static boolean openFile(final String filePath) {
        final int shellExecuteSuccess = ShellExecute(
            0L,
            "open",
            filePath,
            null,
            null,
            1); // SW_SHOWNORMAL
        return shellExecuteSuccess == 0;
    }

    /**
     * Makes Explorer navigate to the folder of the given file and select it.
     */
    public static boolean revealFile(final String filePath) {
        final int shellExecuteSuccess = ShellExecute(
            0L,
            null,
            "explorer.exe",
            "/select," + filePath,
            null,
            1); // SW_SHOWNORMAL
        return shellExecuteSuccess == 0;
    }

    /**
     * Microsoft Windows ShellExecute wrapper.
     * @param hWnd the handle for the gui parent
     * @param operation e.g., 'open'
     * @param directory the default directory to use
     */
    private static native int ShellExecute(
        long hWnd,
        String operation,
        String file,
        String parameters,
        String directory,
        int showCmd
    );

    public static String getLocalAppDataDir() {
        return WindowsRegistry.readRegistryStringValue(
            -2147483647, // HKEY_CURRENT_USER
            "Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\Shell Folders",
            "Local AppData");
    }

    public static boolean closeWindow(final long windowHwnd) {
        return closeWindowImpl(windowHwnd);
    }

    private static native boolean closeWindowImpl(long windowHwnd);

    static {
        Platform.loadLibrary();
    }
}
