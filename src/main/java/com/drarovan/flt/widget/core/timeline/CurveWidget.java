package com.drarovan.flt.widget.core.timeline;

/**
 * The curve widget type that AbstractCurveDragAction passes around; none of its members is called yet.
 */
public interface CurveWidget {
}
