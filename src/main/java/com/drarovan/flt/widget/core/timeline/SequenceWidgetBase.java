package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.ObjectParameter;
import unnamed.ParameterValue;

/**
 * Descriptor of the sequence and lane widgets whose widget is of type T: the widget class, its view,
 * its timeline parameter and the property ids of the widget. The sequence and lane widgets are clip
 * timelines, so their kinds are clip timeline kinds.
 */
public abstract class SequenceWidgetBase<T extends unnamed.Target> extends ClipTimelineType
{
    /** The shared property list, under the name the sequence widget kinds read it by. */
    protected static final List PROPERTY_SETS = PROPERTIES;

    protected SequenceWidgetBase(final String name, final int id)
    {
        super(name, id);
    }

    public abstract Class getWidgetClass();

    @Override
    public Class getInstanceClass()
    {
        return getWidgetClass();
    }

    protected TakeLaneView createView()
    {
        return (TakeLaneView) createInstance();
    }

    /** Whether the sequence shows a timeline of its own: the kind has a timeline parameter. */
    public boolean isExpandable()
    {
        return getTimelineProp() != null;
    }

    public String getPath()
    {
        return getCategory();
    }

    /** The kind's member named "timeline", or null where it has none. */
    public ObjectParameter getTimelineProp()
    {
        return (ObjectParameter) findProperty("timeline");
    }

    // Widget property dispatchers answered by the kinds for the ids they know; other ids go to the
    // super descriptor (setBooleanValue and setParameterValue are BaseItemType's, taking any widget).

    protected void setBooleanField(final T widget, final int id, final boolean value)
    {
        ((SequenceWidgetBase) superDescriptorFor(id, SequenceWidgetBase.class)).setBooleanField(widget, id, value);
    }

    public boolean getBooleanValue(final T widget, final int id)
    {
        return ((SequenceWidgetBase) superDescriptorFor(id, SequenceWidgetBase.class)).getBooleanValue(widget, id);
    }

    public void setBooleanAction(final T widget, final int id, final boolean value)
    {
        ((SequenceWidgetBase) superDescriptorFor(id, SequenceWidgetBase.class)).setBooleanAction(widget, id, value);
    }

    public void bindParameterValue(final T widget, final int id, final ParameterValue parameter)
    {
        ((SequenceWidgetBase) superDescriptorFor(id, SequenceWidgetBase.class)).bindParameterValue(widget, id, parameter);
    }
}
