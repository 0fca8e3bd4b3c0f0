package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.BaseItem;
import unnamed.WidgetSpec;

/**
 * Descriptor of the note sequence widgets of a lane: each kind configures its property list and
 * makes its item.
 */
public abstract class NoteSequenceBase extends WidgetSpec
{
    /** The shared property list, under the name the note sequence kinds configure. */
    protected static final List DEFAULT_LIST = PROPERTIES;

    protected NoteSequenceBase(final String name, final int id)
    {
        super(name, id);
    }

    /** The property set-up step of the kind. */
    public abstract void configure();

    protected void configure(final List list)
    {
        addProperties(list);
    }

    @Override
    public void initProperties()
    {
        configure();
    }

    public abstract Class getWidgetClass();

    @Override
    public Class getInstanceClass()
    {
        return getWidgetClass();
    }

    protected abstract BaseItem descriptor();
}
