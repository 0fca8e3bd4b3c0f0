/*
 * Narrows PropertyChangeAdapter's notifications to those a UnitFilter accepts and hands each
 * accepted property change or signal to one onChange hook. A null filter lets everything through.
 */
package com.drarovan.ramona.core;

import unnamed.ModelMember;
import unnamed.Component2;
import unnamed.Signal2;

public abstract class FilteredChangeAdapter extends PropertyChangeAdapter {
   private final UnitFilter filter;

   public FilteredChangeAdapter(UnitFilter filter) {
      this.filter = filter;
   }

   protected void aboutToChangeProperty(Component2 property, ModelObject model) {
      if(this.filter == null || this.filter.test(property, model)) {
         this.onChange(property, model);
      }

   }

   public void signalFired(Signal2 signal, ModelObject model, Object value) {
      if(this.filter == null || this.filter.test(signal, model)) {
         this.onChange(signal, model);
      }

   }

   protected abstract void onChange(ModelMember member, ModelObject model);
}
