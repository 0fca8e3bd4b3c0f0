package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The hardware surface a controller script defines: the parent of its hardware controls, which
 * add themselves when made, and the resource owners that take part in it.
 */
public class HardwareSurfaceImpl extends ControlSurfaceObject implements com.drarovan.extension.controller.api.HardwareSurface {
    private final List<AbstractHardwareControl> controls = new ArrayList<>();

    private final List<ResourceOwner> resourceOwners = new ArrayList<>();

    public HardwareSurfaceImpl(final ControlSurfaceObject parent) {
        super(parent);
    }

    /** A new absolute knob of the surface, under the id. */
    public AbsoluteHardwareKnobImpl createAbsoluteHardwareKnob(final String id) {
        return new AbsoluteHardwareKnobImpl(this, id);
    }

    public void addControl(final AbstractHardwareControl control) {
        controls.add(control);
    }

    /**
     * A MIDI message from the port reaches each MIDI control of the surface; a control that takes
     * it as a value sets the value proxy it drives.
     */
    public void handleMidiEvent(final com.drarovan.flt.control_surface.proxy.MidiInPort port, final MidiEvent2 event) {
        for (final AbstractHardwareControl control : List.copyOf(controls)) {
            if (control instanceof MidiHardwareControl) {
                final MidiEventResult result = ((MidiHardwareControl) control).handleMidiEvent(port, event);
                if (result instanceof NormalizedValueBinding) {
                    ((NormalizedValueBinding) result).applyNormalizedValue();
                }
            }
        }
    }

    public void addResourceOwner(final ResourceOwner resourceOwner) {
        resourceOwners.add(resourceOwner);
    }

    public void removeResourceOwner(final ResourceOwner resourceOwner) {
        resourceOwners.remove(resourceOwner);
    }
}
