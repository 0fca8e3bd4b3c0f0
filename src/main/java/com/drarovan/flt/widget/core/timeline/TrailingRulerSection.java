package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;
import unnamed.ScalarParameter;
import unnamed.ViewBase;

/**
 * The section a ruler lays out at its end, after its ruler track, for the view, clip slot and play start it was made for.
 */
public class TrailingRulerSection extends RulerSection {
    protected TrailingRulerSection(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        super(view, slotRef, playStart);
    }

    public static TrailingRulerSection create(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        return new TrailingRulerSection(view, slotRef, playStart);
    }
}
