package unnamed;

/**
 * The sample format of recorded, bounced and engine audio: 16- or 24-bit integer samples, or
 * 32-bit float samples.
 */
public enum ResourceBinding2 {
    INT16,
    INT24,
    FLOAT32
}
