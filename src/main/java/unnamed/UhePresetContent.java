package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

/**
 * The content of a u-he preset file, read from the file into native memory.
 */
public class UhePresetContent extends PresetContent
{
    public UhePresetContent( final FileSource source, final NativeMemoryBlock buffer )
    {
        super( source, buffer );
    }

    @Override
    public FileSource getSource()
    {
        return (FileSource)super.getSource();
    }
}
