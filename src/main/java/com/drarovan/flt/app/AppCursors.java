/*
 * Holds cursor constants built once when the class loads, each by passing its name string to
 * CursorStyles.named.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.NamedValue;

/**
 * The cursors of the selection and marker tools.
 */
public final class AppCursors
{
    public static final NamedValue SELECTION = CursorStyles.named("selection");
    public static final NamedValue ADD_MARKER = CursorStyles.named("add-marker");
    public static final NamedValue ROOT_KEY_DRAG = CursorStyles.named("root-key-drag");

    /**
     * Private, so the class is never instantiated and only its static constants are used.
     */
    private AppCursors()
    {
    }
}
