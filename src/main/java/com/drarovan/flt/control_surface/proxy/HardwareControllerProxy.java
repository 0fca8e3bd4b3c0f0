package com.drarovan.flt.control_surface.proxy;

import java.util.HashMap;
import java.util.Map;

import unnamed.ControllerMapping;
import unnamed.MidiBinding;

/**
 * The hardware side of a controller script's host: the MIDI binding the script gave each mapping
 * of the controller.
 */
public class HardwareControllerProxy
{
   private final Map<ControllerMapping, MidiBinding> mBindings = new HashMap<>();

   public void setMidiBinding( final ControllerMapping mapping, final MidiBinding binding )
   {
      if ( binding == null )
      {
         mBindings.remove( mapping );
      }
      else
      {
         mBindings.put( mapping, binding );
      }
   }

   /** The binding the script gave the mapping, or null without one. */
   public MidiBinding getMidiBinding( final ControllerMapping mapping )
   {
      return mBindings.get( mapping );
   }
}
