package com.drarovan.flt.widget.core.timeline;

import java.util.List;
import unnamed.ObjectParameter;
import unnamed.WidgetSpec;

/**
 * Descriptor of the sequence widgets bound to a timeline of type T: the widget class, its view and
 * its timeline parameter.
 */
public abstract class SequenceWidgetBase<T> extends WidgetSpec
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
}
