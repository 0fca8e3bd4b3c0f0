package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.ColorValueChangedCallback;
import com.drarovan.extension.controller.api.SettableColorValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import unnamed.Color2;
import unnamed.KeyHandle;
import unnamed.ObservableHolder;

/**
 * A colour of the script's API that follows a colour attribute of a document object. The
 * attribute is the object's value holder when it has an observable one; an attribute given as a
 * plain colour is held here. Observers get the red, green and blue parts from 0 to 1; without a
 * target, or with a value that is no colour, the colour is black.
 */
public class SettableColorValueProxy extends KeyHandleValueProxy<Color2, ColorValueChangedCallback> implements SettableColorValue
{
   public SettableColorValueProxy( final ControlSurfaceObject parent )
   {
      super( parent, Color2.BLACK );
   }

   /** Follows the attribute of the given object (its context). */
   public void setTarget( final Object attribute, final Object context )
   {
      mContext = context;
      setTarget( attribute instanceof KeyHandle ? (KeyHandle) attribute : new ObservableHolder( attribute ) );
   }

   /** The object whose attribute the colour follows, or null without one. */
   public Object getContext()
   {
      return getTarget() != null ? mContext : null;
   }

   @Override
   public void addValueObserver( final ColorValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   public Color2 get()
   {
      return getCurrentValue();
   }

   public void set( final float red, final float green, final float blue )
   {
      setTargetValue( new Color2( red, green, blue ) );
   }

   @Override
   protected Color2 fromTarget( final Object targetValue )
   {
      return targetValue instanceof Color2 ? (Color2) targetValue : Color2.BLACK;
   }

   @Override
   protected void tell( final ColorValueChangedCallback observer, final Color2 value )
   {
      observer.valueChanged( value.getRed(), value.getGreen(), value.getBlue() );
   }

   private Object mContext;
}
