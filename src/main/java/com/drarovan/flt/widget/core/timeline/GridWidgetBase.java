package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.BaseItemType;

/**
 * Descriptor of the grid widgets drawn over a timeline content of type T: a kind of item and of
 * background painter, as the contents' copy getters name it.
 */
public abstract class GridWidgetBase<T> extends BaseItemType implements BackgroundPainterType
{
    /** The shared property list, under the name the grid widget kinds read it by. */
    protected static final List PROPERTY_SETS = PROPERTIES;

    protected GridWidgetBase(final String name, final int id)
    {
        super(name, id);
    }

    public abstract Class<TimelineContentBase> getWidgetClass();

    public abstract boolean isExpandable();

    public abstract String getPath();

    @Override
    public String getCategory()
    {
        return getPath();
    }
}
