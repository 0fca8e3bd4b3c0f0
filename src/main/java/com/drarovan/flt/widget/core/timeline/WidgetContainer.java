package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;

/**
 * A widget that holds child widgets: the root a view builds its content into, and the base of the
 * timeline widgets.
 */
public abstract class WidgetContainer extends Target {
    protected WidgetContainer() {
    }

    /**
     * Appends the widget to the end of this container's children.
     */
    public void addChild(final Target child) {
        addChildWidget(child);
    }
}
