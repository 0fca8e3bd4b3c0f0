package com.drarovan.flt.widget.core.timeline;

/**
 * The header of an automation track, as {@link AutomationTrackHeaderWidget} creates it; its
 * descriptor and copies come from {@link TimelineRegionBase2}.
 */
public class AutomationTrackHeader extends TimelineRegion2 {
    public AutomationTrackHeader() {
    }
}
