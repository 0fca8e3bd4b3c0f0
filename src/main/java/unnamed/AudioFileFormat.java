package unnamed;

/**
 * An audio file format: the file extensions and MIME types that mark its files, and its name as
 * shown to the user.
 */
public abstract class AudioFileFormat {

    public abstract String[] getFileExtensions();

    public abstract String[] getMimeTypes();

    public abstract String getDisplayName();
}
