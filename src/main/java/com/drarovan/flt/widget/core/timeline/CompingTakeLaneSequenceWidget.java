/*
 * Describes a comping take-lane sequence widget type that has a single shared instance and is not
 * persistent. createView, createItem and createObject each build a new CompingTakeLaneSequence
 * through createDataModel, so all three give the same kind of model.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;

import java.util.List;

import unnamed.BaseItem;

public class CompingTakeLaneSequenceWidget extends SequenceWidgetBase
{
   /**
    * The constructor is private, so INSTANCE, made in the static block, is the only instance; the
    * id string and number go to the base unchanged.
    */
   private CompingTakeLaneSequenceWidget() {
      super("comping_take_lane_sequence_widget", 3939);
   }
   
   @Override
   public void initialize() {
      this.initialize(SequenceWidgetBase.DEFAULT);
   }
   
   @Override
   protected void initialize(final List list) {
      super.initialize(list);
   }
   
   @Override
   public void reset() {
      super.reset();
   }
   
   @Override
   public Class getWidgetClass() {
      return CompingTakeLaneSequence.class;
   }
   
   @Override
   protected TakeLaneView createView() {
      return this.createDataModel();
   }
   
   /**
    * A subclass that overrides this changes what all three factory methods build.
    */
   protected CompingTakeLaneSequence createDataModel() {
      return new CompingTakeLaneSequence();
   }
   
   @Override
   protected BaseItem createItem() {
      return this.createDataModel();
   }
   
   @Override
   protected ModelObject createObject() {
      return this.createDataModel();
   }
   
   @Override
   public boolean isPersistent() {
      return false;
   }
   
   @Override
   public String getCategory() {
      return "core/timeline";
   }
   
   public static final CompingTakeLaneSequenceWidget INSTANCE;
   
   static {
      INSTANCE = new CompingTakeLaneSequenceWidget();
   }
}
