/*
 * Controller extension for debug testing: once init has run, any MIDI message on the first input
 * port makes the callback throw an IllegalStateException. exit and flush do nothing.
 */
package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;

public class MidiCrashTestExtension extends ControllerExtension {

   protected MidiCrashTestExtension(final CrashOnMidiDefinition definition,
                                    final ControllerHost host) {
      super(definition, host);
   }

   @Override
   public void init() {
      // Only input port 0 gets this callback.
      getMidiInPort(0).setMidiCallback(this::onMidiCrash);
   }

   @Override
   public void exit() {

   }

   @Override
   public void flush() {

   }

   private void onMidiCrash(final int status, final int data1, final int data2) {
      throw new IllegalStateException("Crash on midi for debug testing");
   }
}
