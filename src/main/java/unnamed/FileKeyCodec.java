package unnamed;

import java.io.File;

/**
 * Turns a file into the key a metadata node keeps the file's value under: its absolute path.
 */
public final class FileKeyCodec
{
    private static final FileKeyCodec INSTANCE = new FileKeyCodec();

    private FileKeyCodec()
    {
    }

    public static FileKeyCodec getInstance()
    {
        return INSTANCE;
    }

    public String encode(final File file)
    {
        return file.getAbsolutePath();
    }
}
