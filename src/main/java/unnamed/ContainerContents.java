package unnamed;

/**
 * The kind of a file that holds other files: an archive whose entries a file handle can name (see
 * {@link com.drarovan.base.io.FileHandle#getContainer()}). {@link ValueConverters#isStreamEnd}
 * counts every such kind as an end of the stream.
 */
public abstract class ContainerContents extends FileContents {
}
