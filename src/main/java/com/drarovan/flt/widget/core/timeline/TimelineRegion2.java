package com.drarovan.flt.widget.core.timeline;

/**
 * The region that {@link TimelineRegionBase2} copies itself as. It is also the content widget the
 * region layer hands out: it shows the layer's view and can be made active.
 */
public abstract class TimelineRegion2 extends TimelineRegionBase2 implements unnamed.ItemAccess, com.drarovan.ramona.core.ObjectModel, LayerModel, unnamed.CompositeWidget,
    unnamed.ContentWidget {
    private boolean active;

    protected TimelineRegion2() {
    }

    /** Whether the region was last made active ({@link #setActive}). */
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
        changed("active");
    }
}
