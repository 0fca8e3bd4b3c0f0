package com.drarovan.flt.widget.core.timeline;

/**
 * The type of a timeline element as a timeline widget; the timeline elements, lanes, nodes and
 * rulers hand out their own type (their relation or ruler type) as one.
 */
public interface TimelineWidgetType {
}
