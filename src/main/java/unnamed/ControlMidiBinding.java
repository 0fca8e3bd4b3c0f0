package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

/**
 * The MIDI binding a hardware control makes of itself: what the matcher of the control's begin
 * touch matches is what the binding stands for. A binding that is not enabled is never used itself
 * and lets the controller mapping take its place.
 */
public class ControlMidiBinding extends MidiBinding {
    private final AbstractHardwareControl control;
    private final boolean enabled;

    public ControlMidiBinding(final AbstractHardwareControl control, final boolean enabled) {
        // The binding belongs to the control, not to a preferences surface.
        super((ControlSurface) null);
        this.control = control;
        this.enabled = enabled;
    }

    protected ControlMidiBinding(final AbstractHardwareControl control) {
        this(control, true);
    }

    public AbstractHardwareControl getControl() {
        return this.control;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Valid while enabled and the control still belongs to a control surface.
     */
    @Override
    public boolean isValid() {
        return this.enabled && this.control != null && this.control.getControlSurface() != null;
    }

    @Override
    public boolean allowsFallback() {
        return !this.enabled;
    }

    /**
     * The MIDI input port of the matcher of the control's begin touch, or null when that matcher is
     * no MIDI value matcher.
     */
    @Override
    public MidiInPort getInputPort() {
        final MidiValueMatcher matcher = this.getMessageMatcher();
        return matcher != null ? matcher.getInputPort() : null;
    }

    /**
     * The matcher set on the channel of the control's begin touch.
     */
    @Override
    public MidiValueMatcher getMessageMatcher() {
        final Object matcher = this.control.getBeginTouchBinding().flaggedChannel.getMapper();
        return matcher instanceof MidiValueMatcher ? (MidiValueMatcher) matcher : null;
    }

    /**
     * What shows the binding follows its control: the control's mappings are looked up again.
     */
    @Override
    public void onUpdate() {
        this.control.refreshMappings();
    }
}
