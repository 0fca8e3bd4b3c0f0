package com.drarovan.flt.app;

import com.drarovan.windowing_system.NamedValue;

/**
 * The cursor of a drag that has no cursor of its own.
 */
public final class DragMode
{
    public static final NamedValue DEFAULT = CursorStyles.DEFAULT;

    private DragMode()
    {
    }
}
