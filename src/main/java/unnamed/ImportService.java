package unnamed;

/**
 * A service that takes imported content; SampleImporter is the kind that takes samples. It declares
 * no members of its own.
 */
public interface ImportService {
}
