package unnamed;

/**
 * What a content format makes to read one content (a preset) from its source: the source and the
 * native memory the content is read into.
 */
public interface ContentReader
{
    ContentSource getSource();

    com.drarovan.base.platform.NativeMemoryBlock getBuffer();
}
