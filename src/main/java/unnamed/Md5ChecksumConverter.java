package unnamed;

import com.drarovan.base.io.Checksums;

import java.io.File;
import java.io.IOException;

/**
 * Makes the value a checksum node keeps for a file: the MD5 digest of the file's content.
 */
public final class Md5ChecksumConverter
{
    private static final Md5ChecksumConverter INSTANCE = new Md5ChecksumConverter();

    private Md5ChecksumConverter()
    {
    }

    public static Md5ChecksumConverter getInstance()
    {
        return INSTANCE;
    }

    public byte[] convert(final File file) throws IOException
    {
        return Checksums.md5(file);
    }
}
