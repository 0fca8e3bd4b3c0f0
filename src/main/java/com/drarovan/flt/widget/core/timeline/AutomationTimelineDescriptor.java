/*
 * An abstract widget spec for the automation timeline widgets; each subclass gives its name and
 * id, and decides through isAbstractType whether it is abstract.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.WidgetSpec;

/**
 * Descriptor of the automation timeline widgets.
 */
public abstract class AutomationTimelineDescriptor extends WidgetSpec
{
    protected AutomationTimelineDescriptor(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void initParent();

    public abstract boolean isAbstractType();

    /**
     * The spec's abstractness comes only from the subclass's isAbstractType answer.
     */
    @Override
    public boolean isAbstract()
    {
        return isAbstractType();
    }
}
