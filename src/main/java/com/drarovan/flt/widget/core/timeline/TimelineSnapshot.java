package com.drarovan.flt.widget.core.timeline;

/**
 * A snapshot of an automation sequence element, as it is duplicated. AutomationSequenceBase.toSnapshot hands the copy back as one.
 */
public abstract class TimelineSnapshot extends AutomationSequenceBase implements unnamed.ItemAccess, unnamed.ActionRef {
    protected TimelineSnapshot() {
    }
}
