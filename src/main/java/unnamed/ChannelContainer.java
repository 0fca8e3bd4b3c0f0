package unnamed;

/**
 * What the latency graph counts as one track of the mix: a channel track, or a device's parameter
 * owner while its settings are enabled. Tracks that produce a signal make the tracks they feed
 * depend on them.
 */
public interface ChannelContainer {

    /** Whether the track sends a signal on to the tracks it feeds. */
    boolean producesSignal();
}
