/*
 * Abstract base for clip timeline kinds whose property accessors (for timeline nodes, widget
 * nodes, targets and resources) never answer by themselves. Each one looks up the descriptor that
 * superDescriptorFor gives for the parameter id, casts it to this class and makes the same call on
 * it with the same arguments.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import unnamed.BaseItemType;
import unnamed.Target;
import unnamed.WidgetNode;

/**
 * Descriptor of the clip timeline widgets; node property ids a kind does not handle go to the super
 * descriptor.
 */
public abstract class ClipTimelineDescriptor extends BaseItemType
{
    /**
     * Passes the kind's name and numeric id straight to BaseItemType.
     */
    protected ClipTimelineDescriptor(final String name, final int id)
    {
        super(name, id);
    }

    public abstract void initParent();

    /**
     * Every getProperty overload has this same shape; which one runs depends on the static type of
     * the node argument.
     */
    public ModelObject getProperty(final TimelineNode node, final int parameterId)
    {
        // The cast throws ClassCastException if the descriptor found for the id is not a
        // ClipTimelineDescriptor.
        return ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).getProperty(node, parameterId);
    }

    /**
     * Setters return nothing and store nothing here, so a value reaches only the descriptor found
     * for the id.
     */
    protected void setProperty(final TimelineNode node, final int parameterId, final ModelObject value)
    {
        ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).setProperty(node, parameterId, value);
    }

    public ModelObject getProperty(final WidgetNode node, final int parameterId)
    {
        return ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).getProperty(node, parameterId);
    }

    protected void setNodeProperty(final WidgetNode node, final int parameterId, final ModelObject value)
    {
        ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).setNodeProperty(node, parameterId, value);
    }

    public ModelObject getProperty(final Target node, final int parameterId)
    {
        return ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).getProperty(node, parameterId);
    }

    protected void setNodeProperty(final Target node, final int parameterId, final ModelObject value)
    {
        ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).setNodeProperty(node, parameterId, value);
    }

    protected void setResourceProperty(final Res res, final int parameterId, final ModelObject value)
    {
        ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).setResourceProperty(res, parameterId, value);
    }

    public ModelObject getResourceProperty(final Res res, final int parameterId)
    {
        return ((ClipTimelineDescriptor) superDescriptorFor(parameterId, ClipTimelineDescriptor.class)).getResourceProperty(res, parameterId);
    }
}
