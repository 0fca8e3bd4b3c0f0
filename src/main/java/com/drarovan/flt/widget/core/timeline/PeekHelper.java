package com.drarovan.flt.widget.core.timeline;

/**
 * The marker a view shows at the time a tool peeks at (the anchor of a pencil drag) while the
 * tool is held: its time and whether it is shown. Each change redraws the view that owns it.
 */
public class PeekHelper {
    private final BackgroundPainter owner;
    private double time;
    private boolean shown;

    public PeekHelper(final BackgroundPainter owner) {
        this.owner = owner;
    }

    public void show(final double time) {
        this.time = time;
        shown = true;
        owner.refresh();
    }

    public void hide() {
        shown = false;
        owner.refresh();
    }

    public boolean isShown() {
        return shown;
    }

    public double getTime() {
        return time;
    }
}
