package com.drarovan.flt.widget.core.timeline;

import unnamed.CurveModel;

/**
 * The curve widget type that AbstractCurveDragAction passes around.
 */
public interface CurveWidget {
    CurveModel getModel();
}
