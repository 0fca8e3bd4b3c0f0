package unnamed;

/**
 * Where a MIDI node's MIDI comes from and goes to: the gateway it enters through (the primary one,
 * else the fallback), and its target.
 */
public interface MidiRouting {
    Gateway getPrimaryGateway();

    Gateway getFallbackGateway();

    MidiTarget getTarget();
}
