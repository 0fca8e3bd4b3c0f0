package unnamed;

/**
 * The result of reading a sample file before it is converted (see {@link ValueConverters#convert}):
 * the metadata read and whether the phase is square.
 */
public class RawResult {
    private final ValueCurve metadata;
    private final boolean squarePhase;

    public RawResult(final ValueCurve metadata, final boolean squarePhase) {
        this.metadata = metadata;
        this.squarePhase = squarePhase;
    }

    public ValueCurve getMetadata() {
        return metadata;
    }

    public boolean isSquarePhase() {
        return squarePhase;
    }
}
