package com.drarovan.flt.widget.core.timeline;

/**
 * The layer descriptor type that TimelineRegionBase2 passes around; none of its members is called yet.
 */
public interface LayerDescriptor {
}
