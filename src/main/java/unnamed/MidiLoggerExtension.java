/*
 * Controller extension that logs incoming MIDI from the host's first input port to the host
 * console. init registers one callback for short messages and one for sysex data, and both print
 * through the host. exit and flush do nothing.
 */
package unnamed;

import com.drarovan.extension.ExtensionDefinition;
import com.drarovan.extension.api.util.midi.ShortMidiMessage;
import com.drarovan.extension.callback.ShortMidiMessageReceivedCallback;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;

public final class MidiLoggerExtension extends ControllerExtension {
   public MidiLoggerExtension(ExtensionDefinition definition, ControllerHost host) {
       super(definition, host);
   }

    @Override
    public void init() {
        ControllerHost host = this.getHost();
        // The cast picks the callback type that receives a ShortMidiMessage, so the method
        // reference matches printMessage.
        host.getMidiInPort(0).setMidiCallback((ShortMidiMessageReceivedCallback) this::printMessage);
        host.getMidiInPort(0).setSysexCallback(this::printSysex);
    }

    private void printSysex(String data) {
        this.getHost().println("Received sysex: " + data);
    }

    private void printMessage(ShortMidiMessage message) {
        this.getHost().println(message.toString());
    }

    @Override
    public void exit() {
    }

    @Override
    public void flush() {
    }
}
