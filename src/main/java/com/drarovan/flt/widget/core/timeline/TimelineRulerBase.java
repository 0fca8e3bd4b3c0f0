/*
 * Declares the abstract hooks a timeline ruler base leaves to its subclass. The duplicate methods
 * each return a value typed as one of the model types (resource, target, model object, widget,
 * item and so on), and the get methods return a type, descriptor, spec or factory. Nothing here
 * has a body, so any concrete subclass must supply every one.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import unnamed.AbstractSpec;
import unnamed.BaseItem;
import unnamed.BaseItemType;
import unnamed.CellWidgetBase;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * The base of DuplicableTimelineRuler (its only subclass): a timeline widget (the kinds its copy getters
 * name run from AbstractTimelineWidget2 down to ItemLink), with the hooks that DuplicableTimelineRuler
 * gives declared here.
 */
public abstract class TimelineRulerBase extends AbstractTimelineWidget2 {
    public abstract com.drarovan.ramona.core.Res duplicateRes();

    public abstract TimelineRulerBaseType getTimelineRulerBaseType();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract TimelineRulerBase duplicateTimelineRulerBase();

    public abstract AbstractSpec getAbstractSpec();

    public abstract Target duplicateTarget();

    public abstract ModelObject duplicateModelObject();

    /**
     * Typed as AbstractTimelineWidget2, the class this base extends, so an implementation may
     * return any instance of that hierarchy.
     */
    public abstract AbstractTimelineWidget2 duplicateTimelineWidget();

    public abstract BackgroundPainterType getBackgroundPainterType();

    public abstract BackgroundPainter duplicateBackgroundPainter();

    public abstract BaseItemType getBaseItemType();

    public abstract BaseItem duplicateBaseItem();

    public abstract CellWidgetBase getCellWidgetBase();

    public abstract ItemAccess duplicateItemAccess();

    public abstract WidgetSpec getWidgetSpec();

    public abstract TimelineWidgetType getTimelineWidgetType();

    public abstract ItemLink duplicateItemLink();

    public abstract ItemFactory getItemFactory();
}
