/*
 * Defines a single widget type, named "multi_lane_note_sequence_widget" with number 3074, whose
 * items and model objects are new NotePatternWidget instances. On initialize it registers the
 * multi-lane note pattern type. It reports itself as non-persistent, in category "core/timeline".
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

import unnamed.BaseItem;

public class MultiLaneNoteSequenceWidget extends MultiLaneNotePatternWidgetType {

   public static final MultiLaneNoteSequenceWidget INSTANCE;

   private MultiLaneNoteSequenceWidget() {
      super("multi_lane_note_sequence_widget", 3074);
   }

   @Override
   public void initialize() {
      this.register(MultiLaneNotePatternWidgetType.INSTANCE);
   }

   @Override
   protected void configure(final List list) {
      super.configure(list);
   }

   @Override
   public void reset() {
      super.reset();
   }

   @Override
   public Class getWidgetClass() {
      return NotePatternWidget.class;
   }

   protected NotePatternWidget createModel() {
      return new NotePatternWidget();
   }

   @Override
   public boolean isPersistent() {
      return false;
   }

   @Override
   public String getCategory() {
      return "core/timeline";
   }

   @Override
   protected BaseItem createItem() {
      return this.createModel();
   }

   @Override
   protected ModelObject createModelObject() {
      return this.createModel();
   }

   static {
      // The constructor is private, so this static instance is the only one.
      INSTANCE = new MultiLaneNoteSequenceWidget();
   }
}
