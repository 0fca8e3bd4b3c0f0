package com.drarovan.flt.widget.core.timeline;

/**
 * The type an {@link AbstractTimelineAdapter} gives for each of its getXType queries: the beat grid
 * type of a timeline content, so it is the painter, item, widget and descriptor type they name.
 */
public abstract class TimelineAdapterType extends BeatGridWidget implements PainterType {
   protected TimelineAdapterType(final String name, final int id) {
      super(name, id);
   }
}
