package com.drarovan.flt.widget.core.timeline;

import unnamed.EntityType;
import unnamed.ItemType;
import unnamed.ModelEntity;
import unnamed.ModelItem;
import unnamed.ResObjectType;
import unnamed.TargetType;
import unnamed.WidgetModel;
import unnamed.WidgetModelType;

/**
 * A model base of the timeline package: besides the type and duplicate accessors of the general
 * model base, it gives those of the item, widget-model, target, entity and resource-object levels.
 * BaseTimelineWidget2 gives each of them, from its shared descriptor or from a duplicate of itself.
 */
public abstract class ModelBase extends WidgetModel
{
    protected ModelBase() {
    }

    /** Where the object sits: the object that holds it. */
    @SuppressWarnings("unchecked")
    public <T> T getPosition() {
        return (T) getParent();
    }

    public abstract ItemType getItemType();

    public abstract ModelItem duplicateItem();

    public abstract WidgetModelType getWidgetModelType();

    public abstract WidgetModel duplicateWidgetModel();

    public abstract TargetType getTargetType();

    public abstract EntityType getEntityType();

    public abstract ModelEntity duplicateEntity();

    public abstract com.drarovan.ramona.core.ResObject duplicateResObject();

    public abstract ResObjectType getResObjectType();
}
