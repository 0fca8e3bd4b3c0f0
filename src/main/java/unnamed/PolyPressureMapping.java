/*
 * Binds the pressure of one key on one channel of a control surface. It is neither a toggle nor
 * high resolution and accepts any non-null item. It describes itself as a MIDI polyphonic key
 * pressure message built from channel, key and pressure. Binding does nothing when the context has
 * no device node.
 */
package unnamed;

import com.drarovan.extension.api.util.midi.ShortMidiMessage;

/**
 * Maps the polyphonic pressure of one key; its pressure is its default value.
 */
public class PolyPressureMapping extends ControllerMapping {

    private final int key;
    private final int pressure;

    public PolyPressureMapping(final ControlSurface owner, final int index, final int channel, final int key, final int pressure) {
        super(owner, index, channel);
        this.key = key;
        this.pressure = pressure;
    }

    public int getKey() {
        return this.key;
    }

    @Override
    public boolean isToggle() {
        return false;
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
        return this.pressure;
    }

    @Override
    public String getDisplayName() {
        return "Poly Pressure " + this.key;
    }

    @Override
    public void bindTo(final ControllerBindingSink sink, final BindingContext context) {
        final DeviceNode deviceNode = context.getDeviceNode();
        // Without a device node there is nothing to bind to, so the sink is left untouched.
        if (deviceNode == null) {
            return;
        }
        sink.bind(this.getChannelIndex(), this.getBitDepth(), context.getModelObject(), deviceNode);
    }

    @Override
    public ShortMidiMessage getDescriptor() {
        // The status byte is 0xA0 ORed with the channel, and key and pressure are cut to 7 bits.
        // For example, channel 2, key 60 and pressure 200 give 0xA2, 60 and 72.
        return new ShortMidiMessage(0xA0 | this.getChannelIndex(), this.key & 0x7F, this.pressure & 0x7F);
    }

    @Override
    public BindingHandler createBindingHandler(final ControlBinding[] bindings) {
        return new ControllerBindingHandler(this, bindings);
    }
}
