package unnamed;

/**
 * Something metadata is read from, which tells the kind of file it is.
 */
public interface MetadataSource {

    FileContents getContentsType();
}
