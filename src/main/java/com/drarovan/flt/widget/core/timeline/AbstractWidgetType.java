package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.WidgetSpec;

/**
 * Descriptor of the top-level timeline widget kinds.
 */
public abstract class AbstractWidgetType extends WidgetSpec
{
    protected AbstractWidgetType(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void loadLayout();

    protected void applyLayout(final List providers)
    {
        addProperties(providers);
    }

    /** Whether the kind is a root: it registers under no other kind. */
    public boolean isRootWidget()
    {
        return getSuperDescriptor() == null;
    }
}
