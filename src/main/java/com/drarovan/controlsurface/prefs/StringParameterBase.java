/*
 * Holds an observable string value and a label for a model object, and notifies per-instance
 * listeners when the value changes. setValue goes through applyValue, which rejects null by
 * assertion and ignores a value that is equal by equals. Otherwise it records the change against
 * the descriptor's value field, stores the value, runs onValueChanged and fires the instance's
 * listener list. The listener lists sit in one static map shared by all instances of this class,
 * separate from the boolean parameter map. Subclasses supply copy, and duplication and cloning all
 * return its result.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;
import unnamed.StringValueModel;

public abstract class StringParameterBase extends com.drarovan.ramona.core.ModelObject implements StringValueModel {
   protected StringParameterBase() {
   }

   /**
    * Unlike setValue, this records nothing, fires no listener and does not reject null.
    */
   protected final void init(String label, String value) {
      this.label = label;
      this.value = value;
   }

   @Override
   public void dispose() {
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      if (StringParameterBase.valueListeners != null) {
         StringParameterBase.valueListeners.remove(this);
      }
      super.dispose();
   }

   public abstract StringPreference copy();

   public StringParameterDescriptor getDescriptor() {
      // Throws unless a subclass overrides it; getNameRef, getValueRef, applyValue and both item
      // accessors all depend on it.
      throw new IllegalStateException();
   }

   public com.drarovan.ramona.core.StringValueParameter getNameRef() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.StringValueParameter(this, getDescriptor().getNameField());
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   public com.drarovan.ramona.core.StringValueParameter getValueRef() {
      assert isAccessAllowed();
      return new com.drarovan.ramona.core.StringValueParameter(this, getDescriptor().getValueField());
   }

   public String getValue() {
      assert isAccessAllowed();
      return this.value;
   }

   public void setValue(String newValue) {
      assert isAccessAllowed();
      applyValue(newValue);
   }

   protected void applyValue(String newValue) {
      assert isAccessAllowed();
      assert newValue != null;
      // The comparison uses equals, so passing a distinct but equal string, such as a new "abc"
      // when "abc" is stored, changes nothing.
      if (!newValue.equals(this.value)) {
         recordStringChange(getDescriptor().getValueField(), this, newValue);
         String oldValue = this.value;
         this.value = newValue;
         // The field holds the new value when the hook runs; only the old value is passed in.
         onValueChanged(oldValue);
         if (StringParameterBase.valueListeners != null) {
            ListenerList list = (ListenerList) StringParameterBase.valueListeners.get(this);
            if (list != null) {
               list.fireValueChanged(getValueRef(), newValue, oldValue);
            }
         }
      }
   }

   protected void onValueChanged(String oldValue) {
      assert isAccessAllowed();
   }

   public void addValueListener(ParameterValue listener) {
      assert FloatPreferences.isRamonaCodeGenEnabled(listener != null);
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(!isDisposed());
      // Created on the first listener for any instance; until then it stays null and applyValue
      // skips notification.
      if (StringParameterBase.valueListeners == null) {
         StringParameterBase.valueListeners = new HashMap();
      }
      ListenerList list = (ListenerList) StringParameterBase.valueListeners.get(this);
      if (list == null) {
         list = new ListenerList();
         StringParameterBase.valueListeners.put(this, list);
      }
      list.addListener(listener);
   }

   public void removeValueListener(ParameterValue listener) {
      assert isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(StringParameterBase.valueListeners != null);
      if (StringParameterBase.valueListeners != null) {
         ListenerList list = (ListenerList) StringParameterBase.valueListeners.get(this);
         if (list != null) {
            list.removeListener(listener);
            // Removing the emptied list keeps the map to instances that still have listeners.
            if (list.getListenerCount() == 0) {
               StringParameterBase.valueListeners.remove(this);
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

   protected String label = "";
   protected String value = "";

   private static HashMap valueListeners;
}
