package com.drarovan.win32_windowing_system;

/**
 * Plain Win32 API calls, in the native library.
 */
final class Win32
{
    private Win32()
    {
    }

    static native int ReleaseDC(long windowHandle, long deviceContext);
}
