package unnamed;

/**
 * What a project supports of the features that not every project has.
 */
public interface ProjectFeatures {
    /** Whether audio takes of the project can be comped. */
    boolean supportsComping();
}
