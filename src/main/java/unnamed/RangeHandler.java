package unnamed;

/**
 * The facet of a comping lane that moves the bounds of a range of takes.
 */
public interface RangeHandler {
    /**
     * Sets the range of takes to start .. end; the context may be null, and with the flag set
     * the neighbouring segments follow.
     */
    void applyRange(TakeRange range, double start, double end, Object context, boolean adjustNeighbours);
}
