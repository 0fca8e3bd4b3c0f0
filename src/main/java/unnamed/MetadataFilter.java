package unnamed;

/**
 * Metadata filter. Held and passed on by CurveMetadataFormat, which call no members on it.
 */
public interface MetadataFilter {
}
