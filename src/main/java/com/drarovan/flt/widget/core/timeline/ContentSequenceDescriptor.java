package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.BaseItem;

/**
 * Descriptor of the content sequence widgets: a node timeline kind, as the nodes' copy getters
 * name it.
 */
public abstract class ContentSequenceDescriptor extends NodeTimelineType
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

    /** The list this kind was initialised with; null until it is. */
    private List initializedList;

    @Override
    protected void initialize(final List list)
    {
        initializedList = list;
        super.initialize(list);
    }

    /** Initialises this kind with the list the given kind was initialised with (the shared list before it is). */
    protected void initialize(final ContentSequenceDescriptor kind)
    {
        initialize(kind.initializedList != null ? kind.initializedList : PROPERTIES);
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
