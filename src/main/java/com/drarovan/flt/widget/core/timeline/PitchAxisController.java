package com.drarovan.flt.widget.core.timeline;

import unnamed.AxisController;

/**
 * The controller of a note timeline's pitch axis: it acts on the view it was created for.
 */
public class PitchAxisController implements AxisController {
    private final PitchAxisView view;

    public PitchAxisController(final PitchAxisView view) {
        this.view = view;
    }

    /** The view whose pitch axis this controls. */
    public PitchAxisView getView() {
        return view;
    }
}
