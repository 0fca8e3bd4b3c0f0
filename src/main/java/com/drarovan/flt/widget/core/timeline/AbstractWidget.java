package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetState;

/**
 * The base of AbstractSelectableWidget: the hooks it gives.
 */
public abstract class AbstractWidget {
    public abstract WidgetState createState();
}
