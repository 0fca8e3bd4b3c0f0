/*
 * Builds the widget for a composite view. create makes the widget, runs init, then runs afterInit,
 * and asserts that the result is valid. init sets up the view and then registers its view
 * factories.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.AbstractCompositeView;
import unnamed.Checks;
import unnamed.CompositeWidget;
import unnamed.WidgetFactory5;

public class CompositeViewWidget extends ViewWidgetBase implements CompositeWidget {
    public static CompositeViewWidget create(final AbstractCompositeView item, final WidgetFactory5 factory,
                                             final boolean isInChainList) {
        // The constructor is protected, so create is the way to get a ready widget, and init must
        // run before afterInit.
        final CompositeViewWidget rb = new CompositeViewWidget();
        rb.init(item, factory, isInChainList);
        rb.afterInit();
        assert Checks.check(rb.isValid());
        return rb;
    }

    protected CompositeViewWidget() {
        // only instantiated internally
    }

    protected final void init(final AbstractCompositeView item, final WidgetFactory5 factory, final boolean isInChainList) {
        super.initView(item, factory, isInChainList);

        registerViewFactories();
    }

};
