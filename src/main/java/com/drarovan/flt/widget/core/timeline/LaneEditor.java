package com.drarovan.flt.widget.core.timeline;

/**
 * The lane editor type that ClipAutomationWidgetFactory passes around; none of its members is called yet.
 */
public interface LaneEditor {
}
