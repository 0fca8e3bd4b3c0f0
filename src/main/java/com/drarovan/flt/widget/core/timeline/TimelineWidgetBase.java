package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.WidgetHolder;
import unnamed.AbstractSpec;
import unnamed.ItemLink;
import unnamed.Target;
import unnamed.WidgetSpec;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;

public abstract class TimelineWidgetBase extends WidgetContainer implements WidgetHolder
{
   protected TimelineWidgetBase() {
   }
   
   public TimelinePrototype asPrototype() {
      // Every call returns a new duplicate; the conversions below each produce a separate copy.
      return (TimelinePrototype)new DuplicationSession().duplicate((TimelinePrototype)this);
   }
   
   @Override
   public ItemFactory getFlags() {
      return this.getDefaultDescriptor();
   }
   
   public ValueRulerWidget getDefaultDescriptor() {
      return ValueRulerWidget.INSTANCE;
   }
   
   @Override
   public void validate() throws InvariantFailedException {
      super.validate();
   }
   
   @Override
   public ItemDescriptor asDescriptor() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public Res toRes() {
      return this.asPrototype();
   }
   
   @Override
   public ItemLink asItemLink() {
      return this.asPrototype();
   }
   
   @Override
   public Target asTarget() {
      return this.asPrototype();
   }
   
   @Override
   public ModelObject asModelObject() {
      return this.asPrototype();
   }
   
   @Override
   public SequenceSource syncSequence() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public WidgetContainer asWidgetContainer() {
      return this.asPrototype();
   }
   
   @Override
   public WidgetSpec getState() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public AbstractSpec getSpec() {
      return this.getDefaultDescriptor();
   }
   
   @Override
   public Object clone() {
      return this.asPrototype();
   }
}
