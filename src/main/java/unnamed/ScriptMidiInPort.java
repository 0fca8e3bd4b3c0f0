package unnamed;

import com.drarovan.extension.callback.ShortMidiDataReceivedCallback;
import com.drarovan.extension.controller.api.AbsoluteHardwareValueMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A MIDI input port of a running controller, bound to an engine input: each short message that
 * arrives reaches, on the document thread, the script's MIDI callback, the matchers made on the
 * port, and the controls of the script's hardware surfaces.
 */
class ScriptMidiInPort extends MidiInImpl implements InputListener, MidiInputListener,
        com.drarovan.flt.control_surface.proxy.MidiInPort {
    private final ScriptControllerHost host;
    private final List<MidiEventMatcher> matchers = new ArrayList<>();
    private ShortMidiDataReceivedCallback callback;
    private MidiMessageReceiver output;
    /** The inputs the port listens to, each as its engine connection and name. */
    private final List<List<Object>> inputs = new ArrayList<>();

    ScriptMidiInPort(final ScriptControllerHost host, final int port) {
        super(host, port);
        this.host = host;
    }

    @Override
    public void setMidiCallback(final ShortMidiDataReceivedCallback callback) {
        this.callback = callback;
    }

    @Override
    public AbsoluteHardwareValueMatcher createAbsoluteValueMatcher(final String conditionExpr, final String valueExpr,
            final int bitWidth) {
        final AbsoluteMidiMatcher matcher = (AbsoluteMidiMatcher) super.createAbsoluteValueMatcher(conditionExpr, valueExpr, bitWidth);
        matchers.add(matcher);
        return matcher;
    }

    @Override
    public ActionMatcherAdapter actionMatcherFor(final String expression) {
        final ActionMatcherAdapter matcher = super.actionMatcherFor(expression);
        matchers.add(matcher);
        return matcher;
    }

    /** Notes that the port listens to the input of the connection; false when it already does. */
    boolean listenTo(final EngineConnection connection, final String name) {
        final List<Object> input = List.of(connection, name);
        if (inputs.contains(input)) {
            return false;
        }
        inputs.add(input);
        return true;
    }

    /** What sends MIDI out to the device on the other side, once an output is bound; else null. */
    @Override
    public MidiMessageReceiver getMidiReceiver() {
        return output;
    }

    public void setMidiReceiver(final MidiMessageReceiver output) {
        this.output = output;
    }

    /** Told by the engine connection's receiver; the message is handled on the document thread. */
    @Override
    public void midiReceived(final int status, final int data1, final int data2) {
        host.exec(() -> {
            // A stopped controller hears nothing.
            if (host.isRunning()) {
                receive(new MidiEvent2(status, data1, data2));
            }
        });
    }

    private void receive(final MidiEvent2 event) {
        if (callback != null) {
            callback.midiReceived(event.getStatus(), event.getData1(), event.getData2());
        }
        for (final MidiEventMatcher matcher : matchers) {
            matcher.process(event);
        }
        host.midiMatched(this, event);
    }
}
