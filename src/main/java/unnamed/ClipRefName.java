package unnamed;

/**
 * The name of a clip reference, read and written when clips are copied.
 */
public interface ClipRefName {

    String getName();
    void setName(String name);
}
