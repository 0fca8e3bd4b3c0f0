/*
 * Declares a controller extension with one MIDI input and no outputs, detected by an input port
 * named Crash On MIDI. Each call to createInstance builds a new MidiCrashTestExtension for the
 * given host.
 */
package unnamed;

import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.AutoDetectionMidiPortNamesList;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ControllerHost;

import java.util.UUID;

public class CrashOnMidiDefinition
   extends ControllerExtensionDefinition
{
   public CrashOnMidiDefinition()
   {
   }

   @Override
   public String getName()
   {
      return "Crash On Midi";
   }

   @Override
   public String getHardwareVendor()
   {
      return "Debug";
   }


   @Override
   public String getHardwareModel() {
      return "Crash On Midi";
   }

   @Override
   public String getVersion() {
      return "0.1";
   }

   @Override
   public String getAuthor() {
      return "Sam Sample";
   }

   /**
    * Parsed from a fixed literal, so the id stays the same across runs and getId always returns
    * this one object.
    */
   public static final UUID EXTENSION_ID = UUID.fromString("530ea6a8-4c3d-44cb-8df9-673f32835b04");

   @Override
   public UUID getId() {
      return EXTENSION_ID;
   }

   @Override
   public int getRequiredAPIVersion() {
      return 2;
   }

   @Override
   public int getNumMidiInPorts() {
      return 1;
   }

   @Override
   public int getNumMidiOutPorts() {
      return 0;
   }

   @Override
   public void listAutoDetectionMidiPortNames(AutoDetectionMidiPortNamesList list, PlatformType platformType) {
      // One input name and an empty output array, matching the one input port and zero output
      // ports declared above.
      list.add(new String[]{"Crash On MIDI"}, new String[]{});
   }

   @Override
   public ControllerExtension createInstance(ControllerHost host) {
      return new MidiCrashTestExtension(this, host);
   }

}
