package com.drarovan.flt.widget.core.timeline;

/**
 * The kind of a timeline widget (arrangement, clip content, note editor) as its widgets hand it
 * out: their descriptor.
 */
public interface TimelineKind {
}
