package com.drarovan.flt.widget.core.timeline;

/**
 * The layer model type that TimelineRegionBase2 passes around; none of its members is called yet.
 */
public interface LayerModel {
}
