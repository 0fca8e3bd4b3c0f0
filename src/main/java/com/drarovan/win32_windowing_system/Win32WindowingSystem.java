/*
 * Singleton entry point for the Win32 backend. Class initialization loads the native libraries
 * once and runs native init. createDisplay then builds a Win32Display from the event consumer and
 * error handler.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.graphics.NativeGraphicsUtil;
import com.drarovan.windowing_system.Display;
import com.drarovan.windowing_system.ErrorHandler;
import com.drarovan.windowing_system.EventConsumer;
import com.drarovan.windowing_system.WindowingSystem;

import unnamed.PlatformUtil;

public class Win32WindowingSystem extends WindowingSystem
{
    private static boolean loaded;
    
    static
    {
        // Static initializers run in source order, so the natives are loaded and initialized
        // before INSTANCE is constructed.
        ensureLoaded();
        init();
    
    }
    
    public static synchronized void ensureLoaded()
    {
        // The flag and the synchronized method together keep library loading to one time when
        // ensureLoaded is called again from elsewhere.
        if (!loaded) {
            NativeGraphicsUtil.loadNativeLibraries();
            PlatformUtil.logInfo("win32-windowing-system");
            loaded = true;
        }
    }
    
    private static native void init();

    private static final Win32WindowingSystem INSTANCE = new Win32WindowingSystem();
    
    public static Win32WindowingSystem getInstance()
    {
        return INSTANCE;
    }
    
    private Win32WindowingSystem()
    {
    }
    
    @Override
    public Display createDisplay(String name, String language, String timezone, EventConsumer eventConsumer, ErrorHandler errorHandler)
    {
        return new Win32Display(eventConsumer, errorHandler);
    }
    
}
