package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.BaseItem;
import unnamed.SequenceModel;

/**
 * Descriptor of the sequence widgets: the object class and the timeline node each kind makes. A
 * sequence widget kind is a sequence model (the widget kinds read its state as one).
 */
public abstract class SequenceWidgetType extends SequenceModel
{
    /** The shared property list, under the name the sequence widget kinds pass to their list step. */
    protected static final List INSTANCE = PROPERTIES;

    protected SequenceWidgetType(final String name, final int id)
    {
        super(name, id);
    }

    public void completeInitialization()
    {
        initialize();
    }

    protected abstract TimelineNode createTimelineNode();

    protected abstract BaseItem createBaseItem();

    public abstract String getPackagePath();

    @Override
    public String getCategory()
    {
        return getPackagePath();
    }
}
