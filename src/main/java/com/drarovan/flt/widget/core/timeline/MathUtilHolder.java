package com.drarovan.flt.widget.core.timeline;

/**
 * A hit target of a timeline widget, as the widget caches it: whether it can be selected.
 */
public interface MathUtilHolder {
    boolean isSelectable();
}
