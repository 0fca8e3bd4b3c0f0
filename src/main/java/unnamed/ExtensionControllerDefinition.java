/*
 * Adapts a controller extension's definition into a controller definition. The constructor asks
 * the extension for the MIDI port names that auto-detect it on the given platform and registers
 * each input/output pair. Name, vendor and port counts are read from the extension on each call
 * rather than stored.
 */
package unnamed;

import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.AutoDetectionMidiPortNamesList;
import com.drarovan.extension.controller.ControllerExtensionDefinition;

/**
 * A controller that a controller extension defines: its details are the extension's, and the port
 * names that recognise it are those the extension lists for the platform.
 */
public class ExtensionControllerDefinition extends ControllerDefinition
{
    private final ControllerExtensionDefinition extension;

    public ExtensionControllerDefinition(final ControllerExtensionDefinition extension, final ContentFormat contentFormat,
                                         final PlatformType platformType)
    {
        super(contentFormat);
        this.extension = extension;
        // The list starts empty and is filled by the extension in the next call; if the extension
        // lists nothing, no discovery pair is added.
        final AutoDetectionMidiPortNamesList names = new AutoDetectionMidiPortNamesList();
        extension.listAutoDetectionMidiPortNames(names, platformType);
        for (int i = 0; i < names.getCount(); i++)
        {
            // Input and output names at the same index form one pair, so they are added together,
            // in list order.
            addDiscoveryPortNamePair(names.getInputNames(i), names.getOutputNames(i));
        }
    }

    public ControllerExtensionDefinition getExtension()
    {
        return this.extension;
    }

    @Override
    public String getName()
    {
        return this.extension.getName();
    }

    @Override
    public String getVendor()
    {
        return this.extension.getHardwareVendor();
    }

    /**
     * Like the other getters, this asks the extension each time, so it always matches what the
     * extension currently reports.
     */
    @Override
    public int getMidiInPortCount()
    {
        return this.extension.getNumMidiInPorts();
    }

    @Override
    public int getMidiOutPortCount()
    {
        return this.extension.getNumMidiOutPorts();
    }
}
