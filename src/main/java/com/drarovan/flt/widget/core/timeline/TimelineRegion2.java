package com.drarovan.flt.widget.core.timeline;

/**
 * The region that {@link TimelineRegionBase2} copies itself as.
 */
public abstract class TimelineRegion2 extends TimelineRegionBase2 implements unnamed.ItemAccess, com.drarovan.ramona.core.ObjectModel, LayerModel, unnamed.CompositeWidget {
    protected TimelineRegion2() {
    }
}
