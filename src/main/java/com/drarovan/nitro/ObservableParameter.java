/*
 * Abstract model constant holding a main double value, a minimum, a maximum, two boolean flags and
 * a sealed marker. Each setter calls an overridable apply step, which stores the value and calls
 * an on-changed hook with the old value, but only when the value differs. Only the main value also
 * notifies listeners. Listener lists live in one static map keyed by the parameter; a parameter's
 * entry is created on its first registration and removed on dispose or when its last listener
 * leaves. Copies are made through a DuplicationSession and cast to NamedFloatConstant.
 */
package com.drarovan.nitro;

import java.util.HashMap;

import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterItem;
import unnamed.ParameterValue;
import unnamed.Preconditions;

public abstract class ObservableParameter extends AbstractConstantNode
   implements ParameterItem
{
   /**
    * Static and created lazily; entries are keyed by the parameter object, and they keep each
    * parameter reachable until dispose or the last removeValueListener drops them.
    */
   private static HashMap<ObservableParameter, ListenerList> listeners;
   protected double doubleValue = 0.0;
   /**
    * Backs isEnabled and setEnabled.
    */
   protected boolean booleanValue = false;
   /**
    * Backs isActive and setActive.
    */
   protected boolean flagValue = false;
   /**
    * Backs the maximum (getMaxValue and setMaxValue).
    */
   protected double secondDoubleValue = 0.0;
   /**
    * Backs the minimum (getMinValue and setMinValue).
    */
   protected double thirdDoubleValue = 0.0;

   protected ObservableParameter()
   {
      super();
   }

   /**
    * Stores the value directly, with no hook call and no listener notification, unlike setValue.
    */
   protected final void initDoubleValue(double value)
   {
      this.doubleValue = value;
   }

   /**
    * Marks the constant as completely set up.
    */
   public void seal()
   {
      sealed = true;
   }

   public boolean isSealed()
   {
      return sealed;
   }

   private boolean sealed = false;

   @Override
   public void copyFrom(final ModelObject original)
   {
      // Copies every value field and the sealed flag; listeners stay registered under the original
      // object, not the copy.
      super.copyFrom(original);
      final ObservableParameter other = (ObservableParameter) original;
      doubleValue = other.doubleValue;
      booleanValue = other.booleanValue;
      flagValue = other.flagValue;
      secondDoubleValue = other.secondDoubleValue;
      thirdDoubleValue = other.thirdDoubleValue;
      sealed = other.sealed;
   }

   @Override
   public void dispose()
   {
      assert Preconditions.check(!this.isDisposed());

      // This parameter's listener entry is dropped before the base dispose, so the static map does
      // not keep it.
      if (listeners != null) {
         listeners.remove(this);
      }

      super.dispose();
   }

   public NamedFloatConstant copy()
   {
      // Works only when this object is a NamedFloatConstant; any other subclass fails the cast
      // with ClassCastException.
      return (NamedFloatConstant)new DuplicationSession().duplicate((NamedFloatConstant)this);
   }

   public ParameterType getType()
   {
      return ParameterType.DEFAULT;
   }

   public DoubleValueParameter createValueIdentifier()
   {
      assert this.isUsable();

      // Pairs this parameter with the value property of its type, which is ParameterType.DEFAULT
      // unless getType is overridden.
      return new DoubleValueParameter(this, this.getType().getValueProperty());
   }

   public double getValue()
   {
      assert this.isUsable();

      return this.doubleValue;
   }

   public void setValue(double value)
   {
      assert this.isUsable();

      assert this.isUsable();

      this.applyValue(value);
   }

   protected void applyValue(double value)
   {
      assert this.isUsable();

      // Equal values skip both the hook and the listeners; since NaN never equals itself, setting
      // NaN always counts as a change. Going from 0.5 to 0.8 stores 0.8, calls
      // onValueChanged(0.5), then fires 0.8 and 0.5 to the listeners.
      if (value != this.doubleValue) {
         double oldValue = this.doubleValue;
         this.doubleValue = value;
         this.onValueChanged(oldValue);
         if (listeners != null) {
            ListenerList list = listeners.get(this);
            if (list != null) {
               // Each notification builds a fresh value identifier.
               list.fireValueChanged(this.createValueIdentifier(), value, oldValue);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses; when it runs, the field already holds the new value.
    */
   protected void onValueChanged(double previousValue)
   {
      assert this.isUsable();

   }

   public void addValueListener(ParameterValue listener)
   {
      assert Preconditions.check(listener != null);

      assert this.isUsable();

      assert Preconditions.check(!this.isDisposed());

      // The map is created on first registration by any parameter.
      if (listeners == null) {
         listeners = new HashMap<>();
      }

      ListenerList list = listeners.get(this);
      if (list == null) {
         list = new ListenerList();
         listeners.put(this, list);
      }

      list.addListener(listener);
   }

   public void removeValueListener(ParameterValue listener)
   {
      assert this.isUsable();

      assert Preconditions.check(listeners != null);

      // Removing from a parameter with no map or no list does nothing apart from the assertion.
      if (listeners != null) {
         ListenerList list = listeners.get(this);
         if (list != null) {
            list.removeListener(listener);
            // The entry is dropped once its list is empty, so the static map keeps no empty lists.
            if (list.getListenerCount() == 0) {
               listeners.remove(this);
            }
         }
      }
   }

   public boolean isEnabled()
   {
      assert this.isUsable();

      return this.booleanValue;
   }

   public void setEnabled(boolean value)
   {
      assert this.isUsable();

      this.applyEnabled(value);
   }

   protected void applyEnabled(boolean value)
   {
      assert this.isUsable();

      // Like applyValue, but only the hook is called; listeners are not told.
      if (value != this.booleanValue) {
         boolean oldValue = this.booleanValue;
         this.booleanValue = value;
         this.onEnabledChanged(oldValue);
      }
   }

   protected void onEnabledChanged(boolean previousValue)
   {
      assert this.isUsable();

   }

   public boolean isActive()
   {
      assert this.isUsable();

      return this.flagValue;
   }

   public void setActive(boolean value)
   {
      assert this.isUsable();

      this.applyActive(value);
   }

   protected void applyActive(boolean value)
   {
      assert this.isUsable();

      // Same change test and hook order as applyEnabled, without listener notification.
      if (value != this.flagValue) {
         boolean oldValue = this.flagValue;
         this.flagValue = value;
         this.onActiveChanged(oldValue);
      }
   }

   protected void onActiveChanged(boolean previousValue)
   {
      assert this.isUsable();

   }

   public double getMaxValue()
   {
      assert this.isUsable();

      return this.secondDoubleValue;
   }

   public void setMaxValue(double value)
   {
      assert this.isUsable();

      assert this.isUsable();

      this.applyMaxValue(value);
   }

   protected void applyMaxValue(double value)
   {
      assert this.isUsable();

      // Writes the maximum; only the hook sees the change.
      if (value != this.secondDoubleValue) {
         double oldValue = this.secondDoubleValue;
         this.secondDoubleValue = value;
         this.onMaxValueChanged(oldValue);
      }
   }

   protected void onMaxValueChanged(double previousValue)
   {
      assert this.isUsable();

   }

   public double getMinValue()
   {
      assert this.isUsable();

      return this.thirdDoubleValue;
   }

   public void setMinValue(double value)
   {
      assert this.isUsable();

      assert this.isUsable();

      this.applyMinValue(value);
   }

   protected void applyMinValue(double value)
   {
      assert this.isUsable();

      // Writes the minimum; only the hook sees the change.
      if (value != this.thirdDoubleValue) {
         double oldValue = this.thirdDoubleValue;
         this.thirdDoubleValue = value;
         this.onMinValueChanged(oldValue);
      }
   }

   protected void onMinValueChanged(double previousValue)
   {
      assert this.isUsable();

   }

   @Override
   public ItemDescriptor getDescriptor()
   {
      // The descriptor, the parameter descriptor and the factory are all the ParameterType
      // returned by getType.
      return this.getType();
   }

   @Override
   public Res copyResource()
   {
      // copyResource, copyConstant, copyModel and clone all return copy().
      return this.copy();
   }

   @Override
   public ParameterDescriptor getParameterDescriptor()
   {
      return this.getType();
   }

   @Override
   public AbstractConstantNode copyConstant()
   {
      return this.copy();
   }

   @Override
   public ModelObject copyModel()
   {
      return this.copy();
   }

   @Override
   public ItemFactory getFactory()
   {
      return this.getType();
   }

   @Override
   public Object clone()
   {
      return this.copy();
   }
}
