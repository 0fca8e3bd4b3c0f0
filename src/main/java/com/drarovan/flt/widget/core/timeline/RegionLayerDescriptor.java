package com.drarovan.flt.widget.core.timeline;

/**
 * The region layer descriptor type its users pass around; none of its members is called yet.
 */
public interface RegionLayerDescriptor extends LayerDescriptor {
}
