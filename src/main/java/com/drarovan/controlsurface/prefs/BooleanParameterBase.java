/*
 * Holds one observable boolean value for a model object and notifies per-instance listeners when
 * it changes. setValue goes through applyValue, which acts only on a real change. It records the
 * change against the descriptor's value field, stores the new value, runs the onValueChanged hook,
 * and then fires the instance's listener list. The listener lists live in one static map shared by
 * every instance and keyed by the instance; the map is created on the first addValueListener call,
 * and an entry is dropped when its list empties or its owner is disposed. Copying and cloning all
 * route through copy.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import unnamed.BooleanValueModel;
import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;

public abstract class BooleanParameterBase extends com.drarovan.ramona.core.ModelObject implements BooleanValueModel {
   protected BooleanParameterBase() {
   }

   protected final void initHook() {
   }

   @Override
   public void dispose() {
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      // Drops this instance's listener list from the shared map, so a disposed object leaves no
      // entry behind.
      if (BooleanParameterBase.valueListeners != null) {
         BooleanParameterBase.valueListeners.remove(this);
      }
      super.dispose();
   }

   public BooleanPreference copy() {
      // The cast means copy works only when the runtime object is a BooleanPreference; any other
      // subclass gets a ClassCastException.
      return (BooleanPreference) new com.drarovan.ramona.core.DuplicationSession().duplicate((BooleanPreference) this);
   }

   public BooleanParameterDescriptor getDescriptor() {
      return BooleanParameterDescriptor.INSTANCE;
   }

   public com.drarovan.ramona.core.BooleanValueParameter getValueRef() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.BooleanValueParameter(this, getDescriptor().getValueField());
   }

   public boolean getValue() {
      assert isAccessAllowed();
      return this.value;
   }

   public void setValue(boolean newValue) {
      assert isAccessAllowed();
      applyValue(newValue);
   }

   protected void applyValue(boolean newValue) {
      assert isAccessAllowed();
      // Equal values return at once, so setting false on a fresh object (whose default is false)
      // records nothing and fires no listener.
      if (newValue != this.value) {
         recordBooleanChange(getDescriptor().getValueField(), this, newValue);
         boolean oldValue = this.value;
         this.value = newValue;
         // The field already holds the new value when the hook runs; the hook receives only the
         // old one.
         onValueChanged(oldValue);
         if (BooleanParameterBase.valueListeners != null) {
            ListenerList list = (ListenerList) BooleanParameterBase.valueListeners.get(this);
            if (list != null) {
               list.fireValueChanged(getValueRef(), newValue, oldValue);
            }
         }
      }
   }

   protected void onValueChanged(boolean oldValue) {
      assert isAccessAllowed();
   }

   public void addValueListener(ParameterValue listener) {
      assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      // The map is created lazily, so it stays null until some instance gets its first listener,
      // and applyValue skips notification until then.
      if (BooleanParameterBase.valueListeners == null) {
         BooleanParameterBase.valueListeners = new HashMap();
      }
      ListenerList list = (ListenerList) BooleanParameterBase.valueListeners.get(this);
      if (list == null) {
         list = new ListenerList();
         BooleanParameterBase.valueListeners.put(this, list);
      }
      list.addListener(listener);
   }

   public void removeValueListener(ParameterValue listener) {
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(BooleanParameterBase.valueListeners != null);
      if (BooleanParameterBase.valueListeners != null) {
         ListenerList list = (ListenerList) BooleanParameterBase.valueListeners.get(this);
         if (list != null) {
            list.removeListener(listener);
            // An emptied list is removed, so the map keeps entries only for instances that still
            // have listeners.
            if (list.getListenerCount() == 0) {
               BooleanParameterBase.valueListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.ModelObject duplicateObject() {
      return copy();
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return getDescriptor();
   }

   @Override
   public com.drarovan.ramona.core.Res duplicateResource() {
      return copy();
   }

   @Override
   public ItemFactory getItemFactory() {
      return getDescriptor();
   }

   @Override
   public Object clone() {
      return copy();
   }

   protected boolean value = false;

   private static HashMap valueListeners;
}
