package com.drarovan.flt.widget.core.timeline;

/**
 * The descriptor of a timeline item as the item hands it out.
 */
public interface TimelineItemDescriptor {
}
