/*
 * Accepts only items whose role is SPEAKERS or HEADPHONES; accepts casts each item to DropEvent,
 * so any other object throws ClassCastException.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.Filter;

class OutputDeviceFilter implements Filter
{

   final AudioOutputPrefs device;


   OutputDeviceFilter(AudioOutputPrefs device) {
      this.device = device;
   }


   public boolean isSpeakersOrHeadphones(DropEvent event) {
      return event.getRole() == AudioBusRole.SPEAKERS || event.getRole() == AudioBusRole.HEADPHONES;
   }


   @Override
   public boolean accepts(Object item) {
      return this.isSpeakersOrHeadphones((DropEvent)item);
   }
}
