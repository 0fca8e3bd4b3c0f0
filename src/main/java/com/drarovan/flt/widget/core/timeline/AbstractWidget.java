package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetState;

/**
 * The base of AbstractSelectableWidget (its only subclass): the hooks that AbstractSelectableWidget gives, declared here.
 */
public abstract class AbstractWidget {
    public abstract WidgetState createState();
}
