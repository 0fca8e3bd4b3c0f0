package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;

/**
 * The take lanes' sequence of a comping view, the view {@link CompingTakeLaneSequenceWidget}
 * describes and creates (not persisted).
 */
public class CompingTakeLaneSequence extends BaseItem implements TakeLaneView {
    public CompingTakeLaneSequence() {
    }
}
