package unnamed;

/**
 * Latency mode of an audio node's processing; low-latency FIR is the default.
 */
public enum LatencyMode {
    LOWLATENCYFIRDEFAULT
}
