package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;

/**
 * The kind of the timeline nodes ({@link TimelineNodeBase}): every node hands out this one kind for
 * its descriptor-style accessors.
 */
public class DefaultNodeDescriptor extends BaseItemType implements TimelineItemDescriptor {
    public static final DefaultNodeDescriptor INSTANCE = new DefaultNodeDescriptor();

    private DefaultNodeDescriptor() {
        super("default_node", 25104);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineNodeBase.class;
    }
}
