package unnamed;

/**
 * Makes the ports a module declares: an input or an output of a name, signal type and channel
 * layout.
 */
public final class Ports {

    private Ports() {
    }

    public static Port input(final String name, final SignalType signalType, final ChannelLayout channelLayout) {
        return Port.createInput(name, signalType, channelLayout);
    }

    public static Port output(final String name, final SignalType signalType, final ChannelLayout channelLayout) {
        return Port.createOutput(name, signalType, channelLayout);
    }
}
