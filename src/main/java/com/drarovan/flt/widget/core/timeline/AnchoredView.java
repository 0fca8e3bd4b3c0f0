package com.drarovan.flt.widget.core.timeline;

/**
 * A view anchored at a point of its width: the anchor as a ratio from 0 (left) to 1 (right).
 */
public interface AnchoredView {
    double getAnchorPosition();
}
