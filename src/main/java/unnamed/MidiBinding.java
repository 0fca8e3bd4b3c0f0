package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

/**
 * An item of a control surface that a received MIDI event was bound to; the user can assign the
 * pending action to it.
 */
public abstract class MidiBinding extends ControlSurfaceItem implements MidiEventResult {
    public abstract boolean isValid();

    public abstract boolean allowsFallback();

    public abstract MidiInPort getInputPort();

    public abstract MidiValueMatcher getMessageMatcher();

    protected MidiBinding(final ControlSurface controlSurface)
    {
        super(controlSurface);
    }
}
