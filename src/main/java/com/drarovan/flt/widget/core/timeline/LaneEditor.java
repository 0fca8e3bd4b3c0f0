package com.drarovan.flt.widget.core.timeline;

/**
 * The lane editor type that ClipAutomationWidgetFactory passes around: a widget (the factory
 * hands it back as the widget it builds).
 */
public abstract class LaneEditor extends unnamed.Target {
    public abstract void updateSelection(boolean selected);
}
