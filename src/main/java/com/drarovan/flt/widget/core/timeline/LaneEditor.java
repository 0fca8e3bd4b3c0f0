package com.drarovan.flt.widget.core.timeline;

/**
 * The lane editor type that ClipAutomationWidgetFactory passes around.
 */
public interface LaneEditor {
    void updateSelection(boolean selected);
}
