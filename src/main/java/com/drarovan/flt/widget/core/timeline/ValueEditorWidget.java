package com.drarovan.flt.widget.core.timeline;

/**
 * The value editor of a timeline, as an erase drag zooms it: back to its full view, or by a factor.
 */
public interface ValueEditorWidget {
    void resetView();

    void zoomBy(double factor);
}
