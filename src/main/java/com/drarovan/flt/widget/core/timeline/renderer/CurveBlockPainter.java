package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.ButtonEventHandler;
import unnamed.CurveSource;

/**
 * A renderer that paints the curves of a clip block and follows the pointer press on them.
 */
public interface CurveBlockPainter {
    void onPressDown(double x, double y, ButtonEventHandler handler);

    void onPressUp(double x, double y, ButtonEventHandler handler);

    void paintItem(CurveSource curve, double x, boolean selected);
}
