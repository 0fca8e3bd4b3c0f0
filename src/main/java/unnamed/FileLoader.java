package unnamed;

import com.drarovan.extension.api.PlatformType;

/**
 * A controller defined by a script file. The script states its vendor, name and port counts when it
 * runs (setDetails); until then the name is the one given at creation, the vendor is empty and it
 * has no ports. Messages from loading go to the listener.
 */
public class FileLoader extends ControllerDefinition
{
    private final StringPairListener listener;
    private final VirtualFileSystem fileSystem;
    private final PlatformType platformType;
    private String name;
    private String vendor = "";
    private int midiInPortCount;
    private int midiOutPortCount;

    protected FileLoader(final ContentFormat contentFormat, final StringPairListener listener, final String name,
                         final VirtualFileSystem fileSystem, final PlatformType platformType)
    {
        super(contentFormat);
        this.listener = listener;
        this.name = name;
        this.fileSystem = fileSystem;
        this.platformType = platformType;
    }

    public static FileLoader create(final ContentFormat contentFormat, final StringPairListener listener, final String name,
                                    final VirtualFileSystem fileSystem, final PlatformType platformType)
    {
        return new FileLoader(contentFormat, listener, name, fileSystem, platformType);
    }

    /**
     * The details the script declares.
     */
    public void setDetails(final String vendor, final String name, final int midiInPortCount, final int midiOutPortCount)
    {
        this.vendor = vendor;
        this.name = name;
        this.midiInPortCount = midiInPortCount;
        this.midiOutPortCount = midiOutPortCount;
    }

    public StringPairListener getListener()
    {
        return this.listener;
    }

    public VirtualFileSystem getFileSystem()
    {
        return this.fileSystem;
    }

    public PlatformType getPlatformType()
    {
        return this.platformType;
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public String getVendor()
    {
        return this.vendor;
    }

    @Override
    public int getMidiInPortCount()
    {
        return this.midiInPortCount;
    }

    @Override
    public int getMidiOutPortCount()
    {
        return this.midiOutPortCount;
    }
}
