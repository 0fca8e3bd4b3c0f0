package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.BaseItem;

/**
 * Descriptor of the ruler widgets of a timeline: a beat grid widget kind and a timeline content
 * kind, as the ruler content's copy getters name it.
 */
public abstract class RulerWidgetType extends BeatGridWidget implements TimelineContentType
{
    /** The shared property list, under the name the ruler widget kinds pass to their list step. */
    protected static final List INSTANCE = PROPERTIES;

    protected RulerWidgetType(final String name, final int id)
    {
        super(name, id);
    }

    public void completeInitialization()
    {
        initialize();
    }

    protected abstract TimelineContentBase createTimelineContentBase();

    protected abstract BaseItem createBaseItem();

    public abstract String getPackagePath();

    @Override
    public String getCategory()
    {
        return getPackagePath();
    }
}
