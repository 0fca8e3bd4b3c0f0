package unnamed;

/**
 * The id of a resource: the path of the file it is read from.
 */
public interface ResourceId {
    String getPath();
}
