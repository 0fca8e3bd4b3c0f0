package unnamed;

import com.drarovan.extension.controller.api.MidiOut;

/**
 * A MIDI CC on/off action made from its arguments: the output, the controller number and channel,
 * and the values sent for on and for off.
 */
public class MidiCcOnOffResult {
    private final MidiOut midiOut;
    private final int ccNumber;
    private final int channel;
    private final int onValue;
    private final int offValue;

    public MidiCcOnOffResult(MidiOut midiOut, int ccNumber, int channel, int onValue, int offValue) {
        this.midiOut = midiOut;
        this.ccNumber = ccNumber;
        this.channel = channel;
        this.onValue = onValue;
        this.offValue = offValue;
    }

    public MidiOut getMidiOut() {
        return midiOut;
    }

    public int getCcNumber() {
        return ccNumber;
    }

    public int getChannel() {
        return channel;
    }

    public int getOnValue() {
        return onValue;
    }

    public int getOffValue() {
        return offValue;
    }
}
