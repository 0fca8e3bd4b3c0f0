package com.drarovan.flt.widget.core.timeline;

/**
 * The collection accessor type that AbstractWidgetBase, TrackBase pass around; none of its members is called yet.
 */
public interface CollectionAccessor {
}
