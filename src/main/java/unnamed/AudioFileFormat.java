package unnamed;

public abstract class AudioFileFormat {

    public abstract String[] getExtensions();

    public abstract String[] getMimeTypes();

    public abstract String getDescription();

    public abstract String[] getFileExtensions();

    public abstract String getDisplayName();
}
