package com.drarovan.flt.widget.core.timeline;

/**
 * A lane that shows a curve, as its value updater asks it: whether it scales the values it shows.
 */
public interface CurveLaneWidget {
    boolean hasValueScaling();
}
