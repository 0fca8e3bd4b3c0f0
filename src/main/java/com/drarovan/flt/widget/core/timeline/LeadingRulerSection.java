package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;
import unnamed.ScalarParameter;
import unnamed.ViewBase;

/**
 * The leading section of a ruler, for the view, clip slot and play start it was made for (where it
 * sits is the ruler's choice: AbstractTimelineRuler lays it out after its ruler track).
 */
public class LeadingRulerSection extends RulerSection {
    protected LeadingRulerSection(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        super(view, slotRef, playStart);
    }

    public static LeadingRulerSection create(final ViewBase view, final ClipSlotRef slotRef, final ScalarParameter playStart) {
        return new LeadingRulerSection(view, slotRef, playStart);
    }
}
