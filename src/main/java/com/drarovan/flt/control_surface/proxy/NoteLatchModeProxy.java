/*
 * Maps each note latch mode constant to the lowercase string id that the settable enum attribute
 * proxy exposes, and defers to the base class mapping for any other constant.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.SettableEnumAttributeProxy;

import unnamed.EnumValue;

public class NoteLatchModeProxy
extends SettableEnumAttributeProxy<EnumValue>
{
   public NoteLatchModeProxy(final ControlSurfaceObject owner, final EnumValue initialValue)
   {
      super(owner, initialValue);
   }
   
   @Override
   protected String getEnumValueId(final EnumValue t)
   {
      switch (t) {
      case CHORD :
         return "chord";
      case TOGGLE :
         return "toggle";
      case VELOCITY :
         return "velocity";
      }
      return super.getEnumValueId(t);
   }
}
