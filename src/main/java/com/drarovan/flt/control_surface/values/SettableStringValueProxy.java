package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.KeyHandle;
import unnamed.ObservableHolder;

/**
 * A text of the script's API that follows a text attribute of a document object. The attribute is
 * the object's value holder when it has an observable one; an attribute given as a plain value is
 * held here, so the script reads and sets it there. Without a target the text is empty.
 */
public class SettableStringValueProxy extends KeyHandleValueProxy<String, StringValueChangedCallback> implements SettableStringValue
{
   public SettableStringValueProxy( final ControlSurfaceObject parent )
   {
      super( parent, "" );
   }

   /** Follows the attribute of the given object (its context). */
   public void setTarget( final Object attribute, final Object context )
   {
      mContext = context;
      setTarget( attribute instanceof KeyHandle ? (KeyHandle) attribute : new ObservableHolder( attribute ) );
   }

   /** The object whose attribute the text follows, or null without one. */
   public Object getContext()
   {
      return getTarget() != null ? mContext : null;
   }

   @Override
   public void addValueObserver( final StringValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   public String get()
   {
      return getCurrentValue();
   }

   @Override
   public void set( final String value )
   {
      setTargetValue( value != null ? value : "" );
   }

   @Override
   protected String fromTarget( final Object targetValue )
   {
      return targetValue != null ? targetValue.toString() : "";
   }

   @Override
   protected void tell( final StringValueChangedCallback observer, final String value )
   {
      observer.valueChanged( value );
   }

   private Object mContext;
}
