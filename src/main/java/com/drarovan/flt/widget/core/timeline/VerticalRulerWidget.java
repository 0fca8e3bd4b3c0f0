package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsContext;
import unnamed.ClickHandler;
import unnamed.ClickState;
import unnamed.ConsumerBoundAction;
import unnamed.Unit2;

/**
 * The base of TransposeZoomWidget (its only subclass): the hooks that TransposeZoomWidget gives, declared here.
 */
public abstract class VerticalRulerWidget {
    protected abstract Extent getPreferredSize();

    protected abstract long getDefaultWidth();

    protected abstract void paint(final GraphicsContext graphicsContext);

    protected abstract ConsumerBoundAction getDoubleClickAction(final double x, final double y, final Unit2 modifiers, final ClickState clickState);

    protected abstract ClickHandler getClickHandler(final double x, final double y, final Unit2 modifiers);
}
