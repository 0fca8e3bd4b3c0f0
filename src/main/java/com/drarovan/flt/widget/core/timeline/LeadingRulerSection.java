package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;
import unnamed.ScalarParameter;
import unnamed.ViewBase;

/**
 * The section a ruler lays out at its start, for the view, clip slot and play start it was made for.
 */
public class LeadingRulerSection extends RulerSection {
    protected LeadingRulerSection(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        super(view, slotRef, playStart);
    }

    public static LeadingRulerSection create(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        return new LeadingRulerSection(view, slotRef, playStart);
    }
}
