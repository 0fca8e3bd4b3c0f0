package com.drarovan.flt.app.testing.tests;

import unnamed.ResourceBinding2;

/**
 * Gives each sample format (ResourceBinding2) ordinal a case number: FLOAT32 gets 1, INT16 gets 2
 * and INT24 gets 3, and any other format stays 0.
 */
class BitDepthSwitchMap {
   // Maps each sample format ordinal to its switch case index
   static final int[] $SwitchMap$unnamed$SampleFormat = new int[ResourceBinding2.values().length];

   static {
      // Each entry has its own try, so a constant missing from ResourceBinding2 at run time leaves
      // only that entry at 0 and the class still loads.
      try {
         $SwitchMap$unnamed$SampleFormat[ResourceBinding2.FLOAT32.ordinal()] = 1;
      } catch (final NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$SampleFormat[ResourceBinding2.INT16.ordinal()] = 2;
      } catch (final NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$SampleFormat[ResourceBinding2.INT24.ordinal()] = 3;
      } catch (final NoSuchFieldError e) {
      }
   }
}
