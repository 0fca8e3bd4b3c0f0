package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ModelObject;

import unnamed.AbstractSpec;
import unnamed.BaseItemType;
import unnamed.Target;

/**
 * A region as a timeline shows it: the layer list of its kind, the content chosen in it, and the
 * accessors of its kind and of its copies (TimelineRegionBase gives them, with the timeline types
 * of the first two).
 */
public interface RegionBase extends Region {
    Object getLayerList();

    Object resolveSelectedChild();

    BaseItemType getItemType();

    Target getTarget();

    AbstractSpec getItemSpec();

    ModelObject getModelObject();
}
