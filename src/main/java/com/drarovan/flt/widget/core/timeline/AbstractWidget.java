package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.BaseItem;
import unnamed.WidgetState;

/**
 * The base of AbstractSelectableWidget (its only subclass): a widget populated with one child per
 * item of the composite view it is bound to, and the hooks that AbstractSelectableWidget gives.
 */
public abstract class AbstractWidget extends BaseItem {
    private AbstractCompositeView compositeView;

    public abstract WidgetState createState();

    /** Removes the children the widget was populated with, before it is populated again. */
    protected void resetChildren() {
        clearChildWidgets();
    }

    /** Binds the composite view (the editor's tracks and lanes) that the widget shows. */
    protected void bindView(final AbstractCompositeView view) {
        this.compositeView = view;
        invalidate();
    }

    /** The composite view {@link #bindView} bound; null before. */
    public AbstractCompositeView getCompositeView() {
        return compositeView;
    }
}
