package com.drarovan.flt.app;

import com.drarovan.windowing_system.CursorType;
import com.drarovan.windowing_system.NamedValue;

/**
 * The mouse cursors of the timeline editors, each named after the cursor image it shows. The
 * default cursor is the system's arrow.
 */
public final class CursorStyles extends NamedValue
{
    public static final NamedValue DEFAULT = CursorType.ARROW;
    public static final NamedValue DEFAULT_CURSOR = CursorType.ARROW;
    public static final NamedValue ARROW_CURSOR = CursorType.ARROW;
    public static final NamedValue MOVE = named("move");
    public static final NamedValue SLIDE = named("slide");
    public static final NamedValue CROSSFADE = named("crossfade");
    public static final NamedValue FADE_TIME = named("fade-time");
    public static final NamedValue FADE_CURVE_IN = named("fade-curve-in");
    public static final NamedValue FADE_CURVE_OUT = named("fade-curve-out");
    public static final NamedValue HORIZONTAL_RESIZE = named("horizontal-resize");

    private CursorStyles(final String name)
    {
        super(name);
    }

    /**
     * The cursor showing the image of the given name.
     */
    static NamedValue named(final String name)
    {
        return new CursorStyles(name);
    }
}
