package unnamed;

import com.drarovan.base.io.FileReference;
import com.drarovan.base.io.LocalFileReference;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A controller the program can drive: its vendor and name, its MIDI ports, the hardware devices it
 * uses, the MIDI port names by which it is recognised, the file it was loaded from (null for a
 * built-in one) and its help file.
 */
public abstract class ControllerDefinition
{
    private final ContentFormat contentFormat;
    private final List<String[][]> discoveryPortNamePairs = new ArrayList<>();
    private final List<Object> hardwareDevices = new ArrayList<>();
    private FilePath helpFilePath;
    private Exception loadError;

    protected ControllerDefinition(final ContentFormat contentFormat)
    {
        this.contentFormat = contentFormat;
    }

    public abstract String getName();

    public abstract String getVendor();

    public abstract int getMidiInPortCount();

    public abstract int getMidiOutPortCount();

    /**
     * The file the controller was loaded from; null for a controller built into the program.
     */
    public ContentFormat getContentFormat()
    {
        return this.contentFormat;
    }

    /**
     * The pairs of input and output port names that recognise the controller when it is connected:
     * each pair is the input names followed by the output names.
     */
    public List<String[][]> getDiscoveryPortNamePairs()
    {
        return new ArrayList<>(this.discoveryPortNamePairs);
    }

    public void addDiscoveryPortNamePair(final String[] inputNames, final String[] outputNames)
    {
        this.discoveryPortNamePairs.add(new String[][] {inputNames.clone(), outputNames.clone()});
    }

    /**
     * The number of hardware devices other than MIDI ports that the controller uses.
     */
    public int getHardwareDeviceCount()
    {
        return this.hardwareDevices.size();
    }

    public void addHardwareDevice(final Object hardwareDevice)
    {
        this.hardwareDevices.add(hardwareDevice);
    }

    public boolean hasHelp()
    {
        return this.helpFilePath != null;
    }

    /**
     * Sets the help file's path: within the program's resources for a built-in controller, else
     * relative to the folder of the file the controller was loaded from. Null means no help.
     */
    public void setHelpFilePath(final FilePath helpFilePath)
    {
        this.helpFilePath = helpFilePath;
    }

    /**
     * The help file: looked up in the resources for a built-in controller, else beside the file the
     * controller was loaded from.
     */
    public FileReference getHelpFile(final VirtualFileSystem resources)
    {
        assert AssertUtil.check(hasHelp());
        final File file = this.contentFormat == null
            ? resources.resolveFile(this.helpFilePath)
            : this.contentFormat.getParent().resolve(this.helpFilePath).toFile();
        return (LocalFileReference) () -> file;
    }

    /**
     * The error with which reloading the controller's file failed last; null when it did not.
     */
    public Exception getLoadError()
    {
        return this.loadError;
    }

    public void setLoadError(final Exception loadError)
    {
        this.loadError = loadError;
    }

    @Override
    public String toString()
    {
        return getVendor() + " " + getName();
    }
}
