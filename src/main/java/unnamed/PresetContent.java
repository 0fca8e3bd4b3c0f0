package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * A preset's content as a preset format makes it: the source the preset comes from and the native
 * memory that holds it.
 */
public class PresetContent implements ContentReader
{
    private final ContentSource source;
    private final NativeMemoryBlock buffer;

    public PresetContent( final ContentSource source, final NativeMemoryBlock buffer )
    {
        this.source = source;
        this.buffer = buffer;
    }

    @Override
    public ContentSource getSource()
    {
        return this.source;
    }

    @Override
    public NativeMemoryBlock getBuffer()
    {
        return this.buffer;
    }
}
