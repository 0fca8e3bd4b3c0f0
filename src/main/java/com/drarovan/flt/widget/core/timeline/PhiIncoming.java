package com.drarovan.flt.widget.core.timeline;

import unnamed.EntityType;
import unnamed.ItemType;
import unnamed.ModelType;
import unnamed.ResObjectType;
import unnamed.TargetType;
import unnamed.WidgetModelType;

/**
 * The kind of the timeline toolbars ({@link BaseTimelineWidget2}, whose copy is a
 * {@link TimelineToolbar}): a toolbar and each copy of it share this one kind, which its state
 * handle and every type accessor hand out. 39700 is an id no other class uses.
 */
public class PhiIncoming extends ModelType implements WidgetModelType, TargetType, EntityType, ResObjectType, ItemType {
    public static final PhiIncoming INSTANCE = new PhiIncoming();

    private PhiIncoming() {
        super("phi_incoming", 39700);
    }

    @Override
    public Class getInstanceClass() {
        return TimelineToolbar.class;
    }
}
