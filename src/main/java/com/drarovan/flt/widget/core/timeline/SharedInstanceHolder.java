package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseItemType;

/**
 * The kind of the timeline snapshots ({@link TimelineSnapshotBase}, whose snapshot is a
 * {@link TrackCursorDescriptor}): a snapshot and each copy of it share this one kind.
 */
public class SharedInstanceHolder extends BaseItemType implements ValueTrait {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

    private SharedInstanceHolder() {
        super("shared_instance_holder", 24504);
    }

    @Override
    public Class getInstanceClass() {
        return TrackCursorDescriptor.class;
    }
}
