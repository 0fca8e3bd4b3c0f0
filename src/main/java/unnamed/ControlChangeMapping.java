/*
 * Describes one MIDI control-change assignment on a channel: it keeps the controller number and a
 * toggle flag, always reports low resolution, names itself "CC" plus the number and builds a
 * status message for the channel. Binding passes channel, bit depth, model object and device node
 * to the sink, and handling goes to a ControllerBindingHandler.
 */
package unnamed;

import com.drarovan.extension.api.util.midi.ShortMidiMessage;

/**
 * Maps one control-change number; it toggles when made so.
 */
public class ControlChangeMapping extends ControllerMapping {

    private final int controller;
    private final boolean toggle;

    public ControlChangeMapping(final ControlSurface owner, final int index, final int channel, final int controller, final boolean toggle) {
        super(owner, index, channel);
        this.controller = controller;
        this.toggle = toggle;
    }

    public int getController() {
        return this.controller;
    }

    @Override
    public boolean isToggle() {
        return this.toggle;
    }

    @Override
    public boolean isHighResolution() {
        return false;
    }

    @Override
    protected boolean accepts(final ControlSurfaceItem controlSurfaceItem) {
        return controlSurfaceItem != null;
    }

    @Override
    protected int getDefaultValue() {
        return 0;
    }

    @Override
    public String getDisplayName() {
        return "CC " + this.controller;
    }

    @Override
    public void bindTo(final ControllerBindingSink sink, final BindingContext context) {
        final DeviceNode deviceNode = context.getDeviceNode();
        // Without a device node the binding is skipped and nothing reaches the sink.
        if (deviceNode == null) {
            return;
        }
        sink.bind(this.getChannelIndex(), this.getBitDepth(), context.getModelObject(), deviceNode);
    }

    @Override
    public ShortMidiMessage getDescriptor() {
        // Status 0xB0 with the channel's low four bits, the controller's low seven bits, value 0:
        // channel 2 and controller 130 give 0xB2, 2, 0.
        return new ShortMidiMessage(0xB0 | (this.getChannelIndex() & 0x0F), this.controller & 0x7F, 0);
    }

    @Override
    public BindingHandler createBindingHandler(final ControlBinding[] bindings) {
        return new ControllerBindingHandler(this, bindings);
    }
}
