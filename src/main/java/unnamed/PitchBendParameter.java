/*
 * Maps a MIDI pitch-bend message on one channel to a high-resolution, non-toggle control that
 * accepts any control surface item. The constructor stores a fixed pitch-bend value, and
 * getDescriptor builds the three-byte message from it. bindTo hands the channel, bit depth, model
 * object and device node to the sink, while asking for a binding handler always throws
 * IllegalStateException.
 */
package unnamed;

import com.drarovan.extension.api.util.midi.ShortMidiMessage;

public class PitchBendParameter extends ControllerMapping {

    private final int pitchBendValue;

    public PitchBendParameter(final ControlSurface owner, final int index, final int channel, final int pitchBendValue) {
        super(owner, index, channel);
        // The range check runs only with assertions enabled; otherwise any int is stored.
        assert Checks.isTrue(com.drarovan.base.sound.MidiValues.isValidPitchBend(pitchBendValue));
        this.pitchBendValue = pitchBendValue;
    }

    @Override
    public boolean isToggle() {
        return false;
    }

    @Override
    public boolean isHighResolution() {
        return true;
    }

    @Override
    protected boolean accepts(final ControlSurfaceItem controlSurfaceItem) {
        return true;
    }

    @Override
    protected int getDefaultValue() {
        return 0;
    }

    @Override
    public String getDisplayName() {
        return "Pitch Bend";
    }

    public ParameterBindingHandler unsupportedCurve(final ControlBinding[] bindings) {
        throw new IllegalStateException();
    }

    @Override
    public void bindTo(final ControllerBindingSink sink, final BindingContext context) {
        final com.drarovan.ramona.core.ModelObject modelObject = context.getModelObject();
        assert Checks.isTrue(modelObject != null);
        final DeviceNode deviceNode = context.getDeviceNode();
        assert Checks.isTrue(deviceNode != null);
        // The assertion above is off in normal runs, so this runtime check is what stops a missing
        // device node. The method then returns without binding.
        if (deviceNode == null) {
            return;
        }
        sink.bind(this.getChannelIndex(), this.getBitDepth(), modelObject, deviceNode);
    }

    /**
     * The second data byte takes bits 7 to 13 of the stored value. Example: a stored value of 8192
     * gives data bytes 0 and 64, since 8192 = 64 × 128.
     */
    @Override
    public ShortMidiMessage getDescriptor() {
        // The status byte takes pitch-bend status 0xE0 OR'd with the channel index. The first data
        // byte keeps the low 7 bits of the stored value.
        return new ShortMidiMessage(0xE0 | this.getChannelIndex(), this.pitchBendValue & 0x7F, (this.pitchBendValue >> 7) & 0x7F);
    }

    @Override
    public BindingHandler createBindingHandler(final ControlBinding[] bindings) {
        return this.unsupportedCurve(bindings);
    }
}
