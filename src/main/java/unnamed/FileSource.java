package unnamed;

import java.io.File;

/**
 * A content source that is a file on disk: the preset file a content is read from.
 */
public class FileSource implements ContentSource
{
    private final File file;

    public FileSource( final File file )
    {
        this.file = file;
    }

    public File getFile()
    {
        return this.file;
    }

    @Override
    public String toString()
    {
        return this.file.getPath();
    }
}
