package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.IntValueBox;
import unnamed.WidgetSpec;

/**
 * Descriptor of the multi-lane note pattern widgets.
 */
public abstract class MultiLaneNotePatternWidgetType extends BaseItemType
{
    private final IntValueBox primaryView = new IntValueBox(0);

    protected MultiLaneNotePatternWidgetType(final String name, final int id)
    {
        super(name, id);
    }

    /** The offset its widgets place their content at; zero or less centres it. */
    public IntValueBox getPrimaryView()
    {
        return primaryView;
    }

    protected void configure(final List list)
    {
        addProperties(list);
    }

    public Class getWidgetClass()
    {
        return getInstanceClass();
    }

    /** Registers this kind under its parent kind. */
    public void initTypeHierarchy()
    {
        setParentType(WidgetSpec.INSTANCE);
    }

    public void initFields()
    {
        initialize();
    }

    public boolean isAbstractType()
    {
        return isAbstract();
    }

    public String getPackagePath()
    {
        return getCategory();
    }

    protected BaseItem createBaseItem()
    {
        return (BaseItem) createItem();
    }
}
