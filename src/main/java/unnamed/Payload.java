/*
 * Content with a size and a timestamp that can decode itself into a LoadResult; by default it has
 * no file, is not read-only and matches nothing.
 */
package unnamed;

import java.io.File;

public interface Payload
{
    long getSize();

    LoadResult decode(FileAttributeSet attributeSet, byte[] bytes);

    default File getFile()
    {
        return null;
    }

    long getTimestamp();

    /**
     * Decodes with an empty attribute set and null bytes, then reads the resulting stream to its
     * end.
     */
    default byte[] toBytes()
    {
        return com.drarovan.base.io.StreamUtils.readFully(this.decode(new FileAttributeSet(), null).getStream());
    }

    default boolean isReadOnly()
    {
        return false;
    }

    default boolean matches(final Object obj)
    {
        return false;
    }
}
