package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;
import unnamed.ScalarParameter;
import unnamed.ViewBase;

/**
 * The trailing section of a ruler, for the view, clip slot and play start it was made for (where it
 * sits is the ruler's choice: AbstractTimelineRuler lays it out first).
 */
public class TrailingRulerSection extends RulerSection {
    protected TrailingRulerSection(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        super(view, slotRef, playStart);
    }

    public static TrailingRulerSection create(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        return new TrailingRulerSection(view, slotRef, playStart);
    }
}
