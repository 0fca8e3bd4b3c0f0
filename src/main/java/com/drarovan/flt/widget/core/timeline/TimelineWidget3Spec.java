package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.AbstractSpec;
import unnamed.BooleanPropertyHost;
import unnamed.BooleanTarget;
import unnamed.CellWidgetBase;
import unnamed.Described2;
import unnamed.ItemAccess;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ItemLink;
import unnamed.Tagged2;
import unnamed.Target;
import unnamed.WidgetSpec;

/**
 * The kind-level views of an {@link AbstractTimelineWidget3}: its descriptor under each of the
 * descriptor types, and its resource copy under each of the object types.
 */
public interface TimelineWidget3Spec {
    ItemDescriptor descriptor();

    Res resource();

    TimelineDetailControlWidget detailControl();

    BaseTimelineWidget asWidget();

    Described2 described();

    BooleanPropertyHost booleanPropertyHost();

    Tagged2 tagged();

    BooleanTarget booleanTarget();

    CellWidgetBase cellWidget();

    ItemAccess itemAccess();

    WidgetSpec widgetSpec();

    Target target();

    AbstractSpec spec();

    ItemLink itemLink();

    ModelObject modelObject();

    ItemFactory factory();
}
