package com.drarovan.flt.app.testing.tests;

import unnamed.SampleFormat;

/**
 * Gives each SampleFormat ordinal a case number: FLOAT32 gets 1, INT16 gets 2 and INT24 gets 3,
 * and any other format stays 0.
 */
class BitDepthSwitchMap {
   // Maps each sample format ordinal to its switch case index
   static final int[] $SwitchMap$unnamed$SampleFormat = new int[SampleFormat.values().length];

   static {
      // Each entry has its own try, so a constant missing from SampleFormat at run time leaves
      // only that entry at 0 and the class still loads.
      try {
         $SwitchMap$unnamed$SampleFormat[SampleFormat.FLOAT32.ordinal()] = 1;
      } catch (final NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$SampleFormat[SampleFormat.INT16.ordinal()] = 2;
      } catch (final NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$SampleFormat[SampleFormat.INT24.ordinal()] = 3;
      } catch (final NoSuchFieldError e) {
      }
   }
}
