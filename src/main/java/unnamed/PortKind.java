package unnamed;

/**
 * The kinds of port a Nitro component has: audio streams, events, and values.
 */
public enum PortKind {
    AUDIO,
    EVENT,
    VALUE
}
