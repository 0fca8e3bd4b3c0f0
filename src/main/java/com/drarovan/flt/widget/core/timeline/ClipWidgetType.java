package com.drarovan.flt.widget.core.timeline;

/**
 * The clip widget type type its users pass around; none of its members is called yet.
 */
public interface ClipWidgetType {
}
