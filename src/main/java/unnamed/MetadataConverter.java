package unnamed;

/**
 * Converts the metadata of a sample (as a {@link SampleWarpResolver} holds it) into a converted
 * result.
 */
public final class MetadataConverter {
    private MetadataConverter() {
    }

    /**
     * The converted result of the metadata with the given phase; it belongs to no file.
     */
    public static ConvertedResult convert(final ValueCurve metadata, final boolean squarePhase) {
        return new ConvertedResult(metadata, null, squarePhase);
    }
}
