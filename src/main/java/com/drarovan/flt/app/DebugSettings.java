package com.drarovan.flt.app;

import unnamed.BoolValue;
import unnamed.FrameWindow;

/**
 * The switches of the developer menus: what the drawing highlights, how it paints and what it
 * measures. They are shared by every window; all are off at start except double buffering.
 */
public final class DebugSettings
{
    private static final DebugSettings INSTANCE = new DebugSettings();

    private final BoolValue highlightRepaintAreas = new BoolValue(false);
    private final BoolValue highlightDoubleBufferRepaintAreas = new BoolValue(false);
    private final BoolValue showLayeredDrawing = new BoolValue(false);
    private final BoolValue optimizeBackgroundPainting = new BoolValue(false);
    private final BoolValue doubleBufferingEnabled = new BoolValue(true);
    private final BoolValue monitorLayoutPerformance = new BoolValue(false);
    private final BoolValue monitorPaintPerformance = new BoolValue(false);
    private final BoolValue monitorEndPaintPerformance = new BoolValue(false);
    private final BoolValue monitorPaintInterval = new BoolValue(false);
    private final BoolValue monitorProcessEventTime = new BoolValue(false);
    private volatile FrameWindow activeWindow;

    private DebugSettings()
    {
    }

    public static DebugSettings getInstance()
    {
        return INSTANCE;
    }

    public BoolValue highlightRepaintAreas()
    {
        return this.highlightRepaintAreas;
    }

    public BoolValue highlightDoubleBufferRepaintAreas()
    {
        return this.highlightDoubleBufferRepaintAreas;
    }

    public BoolValue showLayeredDrawing()
    {
        return this.showLayeredDrawing;
    }

    public BoolValue optimizeBackgroundPainting()
    {
        return this.optimizeBackgroundPainting;
    }

    public BoolValue doubleBufferingEnabled()
    {
        return this.doubleBufferingEnabled;
    }

    public BoolValue monitorLayoutPerformance()
    {
        return this.monitorLayoutPerformance;
    }

    public BoolValue monitorPaintPerformance()
    {
        return this.monitorPaintPerformance;
    }

    public BoolValue monitorEndPaintPerformance()
    {
        return this.monitorEndPaintPerformance;
    }

    public BoolValue monitorPaintInterval()
    {
        return this.monitorPaintInterval;
    }

    public BoolValue monitorProcessEventTime()
    {
        return this.monitorProcessEventTime;
    }

    /**
     * The window that has the focus; null when none has.
     */
    public FrameWindow getActiveWindow()
    {
        return this.activeWindow;
    }

    /**
     * The windowing system tells the settings which window has the focus.
     */
    public void setActiveWindow(final FrameWindow window)
    {
        this.activeWindow = window;
    }
}
