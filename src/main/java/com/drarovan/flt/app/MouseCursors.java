/*
 * Constants, each resolved once at class initialization by passing its name to CursorStyles.named;
 * the private constructor keeps the class from being instantiated.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.NamedValue;

/**
 * The cursors of the note and event edit tools.
 */
public final class MouseCursors
{
    public static final NamedValue ERASE = CursorStyles.named("erase");
    public static final NamedValue SPREAD = CursorStyles.named("spread");
    public static final NamedValue RESIZE_START = CursorStyles.named("resize-start");
    public static final NamedValue RESIZE_END = CursorStyles.named("resize-end");
    public static final NamedValue MARKER_DRAG = CursorStyles.named("marker-drag");

    private MouseCursors()
    {
    }
}
