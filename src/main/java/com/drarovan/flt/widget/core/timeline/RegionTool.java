package com.drarovan.flt.widget.core.timeline;

/**
 * The region tool type its users pass around; none of its members is called yet.
 */
public interface RegionTool {
}
