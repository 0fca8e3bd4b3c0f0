package com.drarovan.extension.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * The MIDI port names by which a controller is recognised when it is connected: each entry names
 * the input ports and the output ports of one way the controller shows up.
 */
public class AutoDetectionMidiPortNamesList {
   private final List<String[]> inputNames = new ArrayList<>();
   private final List<String[]> outputNames = new ArrayList<>();

   public void add(final String[] inputs, final String[] outputs) {
      inputNames.add(inputs.clone());
      outputNames.add(outputs.clone());
   }

   public int getCount() {
      return inputNames.size();
   }

   public String[] getInputNames(final int index) {
      return inputNames.get(index).clone();
   }

   public String[] getOutputNames(final int index) {
      return outputNames.get(index).clone();
   }
}
