package com.drarovan.flt.widget.core.timeline;

/**
 * A hit target of a timeline widget, as the widget caches it: whether it can be selected, and
 * whether edits on it snap (while it is cached, the widget snaps as it says).
 */
public interface MathUtilHolder extends unnamed.HitTarget {
    boolean isSelectable();

    boolean isSnapEnabled();
}
