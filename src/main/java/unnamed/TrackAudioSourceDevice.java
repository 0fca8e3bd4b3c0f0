package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A track's audio tap, such as its post-fader output (ChannelTrack.getPostFader): a node of the
 * track's signal graph, after the mixer, that another track's source selector can take its input
 * from.
 */
public class TrackAudioSourceDevice extends AbstractStereoDevice implements SourceNode, AudioDevice {

    /** A stereo tap of the track audio source type. */
    public static TrackAudioSourceDevice create() {
        final TrackAudioSourceDevice device = new TrackAudioSourceDevice();
        device.setObjectType(TrackAudioSourceType.INSTANCE);
        return device;
    }

    protected TrackAudioSourceDevice() {
    }

    /** A port of this tap for the binding. */
    @Override
    public DevicePort createStereoPort(final DeviceBinding binding) {
        return new Port(this, binding);
    }

    @Override
    protected DeviceDelegate createDelegate() {
        return new ChainDeviceDelegate();
    }

    /** The port a tap hands out for one binding. */
    static final class Port extends ModelObject implements DevicePort {
        final TrackAudioSourceDevice device;
        final DeviceBinding binding;

        Port(final TrackAudioSourceDevice device, final DeviceBinding binding) {
            this.device = device;
            this.binding = binding;
        }
    }
}
