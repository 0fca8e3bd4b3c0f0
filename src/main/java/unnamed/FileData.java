package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A file as the content formats probe and read it: the file and the bytes it held when read.
 */
public class FileData
{
    private final File file;
    private final byte[] bytes;

    public FileData( final File file, final byte[] bytes )
    {
        this.file = file;
        this.bytes = bytes.clone();
    }

    /**
     * Reads the whole file.
     */
    public static FileData read( final File file ) throws IOException
    {
        return new FileData( file, Files.readAllBytes( file.toPath() ) );
    }

    public File getFile()
    {
        return this.file;
    }

    /**
     * The file's name without its extension.
     */
    public String getBaseName()
    {
        final String name = this.file.getName();
        final int dot = name.lastIndexOf( '.' );
        return dot > 0 ? name.substring( 0, dot ) : name;
    }

    public byte[] getBytes()
    {
        return this.bytes.clone();
    }

    public int getLength()
    {
        return this.bytes.length;
    }

    /**
     * The bytes read as UTF-8 text.
     */
    public String getText()
    {
        return new String( this.bytes, StandardCharsets.UTF_8 );
    }
}
