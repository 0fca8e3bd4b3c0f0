package unnamed;

/**
 * Makes the audio ports of audio graphs.
 */
public final class AudioPorts {
    private AudioPorts() {
    }

    public static AudioPort create(final String name, final ChannelMode channelMode) {
        return new AudioPort(name, channelMode);
    }
}
