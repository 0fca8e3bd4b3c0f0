package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.BaseItemType;
import unnamed.WidgetSpec;

/**
 * Descriptor of the top-level timeline widget kinds.
 */
public abstract class AbstractWidgetType extends BaseItemType
{
    /** The list a kind lays itself out from unless it names another: the widget members' list. */
    protected static final List DEFAULT_LAYOUT = PROPERTIES;

    /** The list this kind was laid out from; null until it is laid out. */
    private List layout;

    protected AbstractWidgetType(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void loadLayout();

    protected void applyLayout(final List providers)
    {
        layout = providers;
        super.applyLayout(providers);
    }

    /** Lays this kind out from the list the given kind was laid out from (the default before it is). */
    protected void applyLayout(final AbstractWidgetType kind)
    {
        applyLayout(kind.layout != null ? kind.layout : DEFAULT_LAYOUT);
    }

    /** Whether the kind is a root: it registers under no other kind. */
    public boolean isRootWidget()
    {
        return getSuperDescriptor() == null;
    }
}
