package unnamed;

/**
 * The audio port of an audio graph: its name and how its channels are used.
 */
public class AudioPort {
    private final String name;
    private final ChannelMode channelMode;

    protected AudioPort(final String name, final ChannelMode channelMode) {
        this.name = name;
        this.channelMode = channelMode;
    }

    public String getName() {
        return name;
    }

    public ChannelMode getChannelMode() {
        return channelMode;
    }
}
