/*
 * Acts as the single descriptor that ties the beat grid to TimelineContentBase widgets. It adds no
 * properties of its own, registers the base's set into GridWidgetBase.PROPERTY_SETS, and builds a
 * new TimelineContentBase on each createWidget call.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

public class BeatGridWidget extends GridWidgetBase<TimelineContentBase> {
   public static final BeatGridWidget INSTANCE = new BeatGridWidget();

   private BeatGridWidget() {
      super("beat_grid_widget", 3014);
   }

   /**
    * A protected constructor lets subclasses reuse this descriptor under their own name and id.
    */
   protected BeatGridWidget(String name, int id) {
      super(name, id);
   }

   @Override
   public void registerProperties() {
      this.collectProperties(GridWidgetBase.PROPERTY_SETS);
   }

   @Override
   protected void collectProperties(List properties) {
      super.collectProperties(properties);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class<TimelineContentBase> getWidgetClass() {
      return TimelineContentBase.class;
   }

   protected TimelineContentBase createWidget() {
      return new TimelineContentBase();
   }

   @Override
   public boolean isExpandable() {
      return false;
   }

   @Override
   public String getPath() {
      return "core/timeline";
   }
}
