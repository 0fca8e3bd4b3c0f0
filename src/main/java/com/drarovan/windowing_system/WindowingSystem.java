/*
 * Keeps a static list of windowing systems and tracks which one is current. Class initialization
 * splits a comma separated list of class names, taken from the windowingSystems property or a
 * per-platform default, and loads each one through its static getInstance method; a failing load
 * is logged and skipped. register adds more instances, setCurrent picks one of them, and
 * getCurrent falls back to the first in the list.
 */
package com.drarovan.windowing_system;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.Debug;
import unnamed.PlatformUtil;

/**
 * The central piece of windowing: the windowing system.
 *
 * The available windowing systems are loaded by class name, either from the
 * "windowingSystems" system property (a comma separated list) or from a
 * platform specific default. Each class must provide a static getInstance
 * method returning the windowing system.
 */
public abstract class WindowingSystem {

    private static final List systems = new ArrayList();
    private static WindowingSystem current;

    static {
        String SYSTEMS_PROP = "windowingSystems";
        String sysKeys = System.getProperty(SYSTEMS_PROP);
        if (sysKeys == null) {
            // Not set, set default value
            if (System.getenv("BWTEST_USE_HEADLESS") != null) {
                sysKeys = "com.drarovan.dummy_windowing_system.DummyWindowingSystem";
            } else if (PlatformUtil.isLinux()) {
                sysKeys = "com.drarovan.x11_windowing_system.X11WindowingSystem";
            } else if (PlatformUtil.isWindows()) {
                sysKeys = "com.drarovan.win32_windowing_system.Win32WindowingSystem";
            } else if (PlatformUtil.isMac()) {
                sysKeys = "com.drarovan.mac_windowing_system.CocoaWindowingSystem";
            }
        }
        // If no platform check matches, sysKeys stays null and nothing is loaded.
        assert Debug.check(sysKeys != null);
        if (sysKeys != null) {
            int pos = 0;
            int harvest;
            while (pos < sysKeys.length()) {
                String key;
                // Entries are not trimmed. For "a,b" the first pass takes "a" and moves pos to 2,
                // and the second finds no comma and takes "b"; a trailing comma ends the loop
                // without an empty key.
                harvest = sysKeys.indexOf(',', pos);
                if (harvest != -1) {
                    key = sysKeys.substring(pos, harvest);
                    pos = harvest + 1;
                } else {
                    key = sysKeys.substring(pos);
                    pos = sysKeys.length();
                }
                try {
                    systems.add(loadSystem(key));
                } catch (final WindowingException e) {
                    // A failing entry is only logged, so later entries still load.
                    Debug.LOG.error(e);
                }
            }
        }
    }

    public static void register(final WindowingSystem that) {
        assert Debug.check(that != null);
        // Duplicates, judged by equals, are ignored.
        if (!systems.contains(that)) {
            systems.add(that);
        }
    }

    public static WindowingSystem getCurrent() {
        // With nothing registered, get(0) throws IndexOutOfBoundsException.
        if (current == null) {
            // Use first registered instance if someone forgot to call
            // setCurrent
            current = (WindowingSystem) systems.get(0);
        }
        return current;
    }

    public static void setCurrent(final WindowingSystem current) {
        assert Debug.check(current != null);
        assert Debug.check(systems.contains(current));
        WindowingSystem.current = current;
    }

    private static WindowingSystem loadSystem(String name)
            throws WindowingException {
        Class clazz;
        try {
            clazz = Class.forName(name);
        } catch (final ClassNotFoundException e) {
            throw new WindowingException(e);
        }
        if (!WindowingSystem.class.isAssignableFrom(clazz)) {
            throw new WindowingException(
                    name + " is not the name of a " + "windowing system");
        }
        Method getInstanceMeth;
        try {
            // getDeclaredMethod finds only a method declared on that class itself, not an
            // inherited one.
            getInstanceMeth = clazz.getDeclaredMethod("getInstance");
        } catch (final SecurityException e) {
            throw new WindowingException(e);
        } catch (final NoSuchMethodException e) {
            throw new WindowingException(e);
        }
        if (!WindowingSystem.class.isAssignableFrom(getInstanceMeth
                .getReturnType())) {
            throw new WindowingException(
                    "getInstance method must return a " + "WindowingSystem instance");
        }
        try {
            // Invoked with a null receiver, so getInstance must be static; any failure, including
            // an exception thrown by getInstance itself, comes back as a WindowingException.
            return (WindowingSystem) getInstanceMeth.invoke(null);
        } catch (final Exception e) {
            throw new WindowingException(e);
        }
    }

    /**
     * Creates a display of this windowing system.
     */
    public abstract Display createDisplay(
            String key, String title, String type,
            EventConsumer eventConsumer, ErrorHandler handler);

}
