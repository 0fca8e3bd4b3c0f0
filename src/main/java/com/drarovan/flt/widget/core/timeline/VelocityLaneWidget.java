package com.drarovan.flt.widget.core.timeline;

/**
 * The velocity lane widget type that PencilNoteTool passes around; none of its members is called yet.
 */
public interface VelocityLaneWidget {
}
