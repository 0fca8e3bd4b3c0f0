package unnamed;

/**
 * Moves a time onto the nearest point of a grid. The clipboard's automation points snap their
 * paste start through it when the quantize modifier is held.
 */
public interface Quantizer {
    double quantize(double time);

    /** The quantizer fitted to the given length (the clipboard passes its reference clip's end). */
    Quantizer forLength(Object length);
}
