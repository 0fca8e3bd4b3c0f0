package com.drarovan.flt.app;

import com.drarovan.windowing_system.NamedValue;

/**
 * The cursors of the drag interactions on event boundaries and points.
 */
public final class AppNamedValues
{
    public static final NamedValue DEFAULT = CursorStyles.DEFAULT;
    public static final NamedValue BOUNDARY_DRAG = CursorStyles.named("boundary-drag");
    public static final NamedValue ADJUST = CursorStyles.named("adjust");

    private AppNamedValues()
    {
    }
}
