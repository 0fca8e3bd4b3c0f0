/*
 * Holds the input and output PortHandle of a preference and returns them through getInputs and
 * getOutputs. Subclasses set both with setInputsOutputs; until then both getters return null.
 * getDescriptor always returns the shared StereoAudioPortType instance.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.DuplicationSession;
import unnamed.Lookup;

public abstract class AudioHostApiBase extends AbstractPreference implements Lookup
{

   protected PortHandle inputs;
   protected PortHandle outputs;


   protected AudioHostApiBase() {}


   protected final void setInputsOutputs(PortHandle inputs, PortHandle outputs) {
      assert FloatPreferences.isRamonaCodeGenEnabled(inputs != null);

      this.inputs = inputs;
      assert FloatPreferences.isRamonaCodeGenEnabled(outputs != null);

      this.outputs = outputs;
   }


   /**
    * Each call copies this object through a new DuplicationSession and returns the copy as a
    * PortRouting.
    */
   @Override
   public PortRouting clone() {
      return (PortRouting)(new DuplicationSession()).duplicate((PortRouting)this);
   }


   @Override
   public StereoAudioPortType getDescriptor() {
      return StereoAudioPortType.INSTANCE;
   }


   @Override
   public PortHandle getInputs() {
      return this.inputs;
   }


   @Override
   public PortHandle getOutputs() {
      return this.outputs;
   }
}
