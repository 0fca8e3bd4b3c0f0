/*
 * Maps one MIDI note key on a channel as a controller mapping. The key, velocity and toggle flag
 * are fixed at construction and feed the display name, the default value and the note-on
 * descriptor. The mapping never reports high resolution, and it binds through the sink only when
 * the context supplies a device node.
 */
package unnamed;

import com.drarovan.extension.api.util.midi.ShortMidiMessage;

/**
 * Maps a note key: the note's velocity is its default value, and it toggles when made so.
 */
public class NoteMapping extends ControllerMapping {

    private final int key;
    private final int velocity;
    private final boolean toggle;

    public NoteMapping(final ControlSurface owner, final int index, final int channel, final int key, final int velocity, final boolean toggle) {
        super(owner, index, channel);
        this.key = key;
        this.velocity = velocity;
        this.toggle = toggle;
    }

    public int getKey() {
        return this.key;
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
        return this.velocity;
    }

    @Override
    public String getDisplayName() {
        return "Note " + this.key;
    }

    @Override
    public void bindTo(final ControllerBindingSink sink, final BindingContext context) {
        final DeviceNode deviceNode = context.getDeviceNode();
        // With no device node the method returns early, so the sink is never called.
        if (deviceNode == null) {
            return;
        }
        sink.bind(this.getChannelIndex(), this.getBitDepth(), context.getModelObject(), deviceNode);
    }

    @Override
    public ShortMidiMessage getDescriptor() {
        // Status 0x90 with the channel ORed in is a note-on, so channel 3 gives 0x93. Key and
        // velocity are masked to seven bits, so a key of 130 becomes 2.
        return new ShortMidiMessage(0x90 | this.getChannelIndex(), this.key & 0x7F, this.velocity & 0x7F);
    }

    @Override
    public BindingHandler createBindingHandler(final ControlBinding[] bindings) {
        return new ControllerBindingHandler(this, bindings);
    }
}
