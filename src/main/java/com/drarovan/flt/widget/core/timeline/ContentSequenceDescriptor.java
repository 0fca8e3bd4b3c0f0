package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItem;
import unnamed.WidgetSpec;

/**
 * Descriptor of the content sequence widgets.
 */
public abstract class ContentSequenceDescriptor extends WidgetSpec
{
    protected ContentSequenceDescriptor(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void initParent();

    public abstract boolean isAbstractType();

    @Override
    public boolean isAbstract()
    {
        return isAbstractType();
    }

    public void completeInitialization()
    {
        initialize();
    }

    protected TimelineNode createTimelineNode()
    {
        return (TimelineNode) createInstance();
    }

    protected BaseItem createBaseItem()
    {
        return (BaseItem) createItem();
    }

    public String getPackagePath()
    {
        return getCategory();
    }
}
