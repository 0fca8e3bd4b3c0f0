package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.mixer.PluginDevice;
import com.drarovan.extension.api.project.mixer.PluginPreset;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The devices of a chain. A VST plug-in device (its name, unique id and program number) becomes a
 * device of the project when the list closes; the Live set's own devices have no counterpart in
 * the project and are left out.
 */
public class Devices extends XmlElement
{
    public Devices(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("PluginDevice/PluginDesc/VstPluginInfo/PlugName"))
        {
            pluginName = attrs.getValue("Value");
        }
        else if (name.equalsIgnoreCase("PluginDevice/PluginDesc/VstPluginInfo/UniqueId"))
        {
            uniqueId = Integer.valueOf(readInt(attrs, "Value"));
        }
        else if (name.equalsIgnoreCase("PluginDevice/PluginDesc/VstPluginInfo/Preset/VstPreset/ProgramNumber"))
        {
            programNumber = readInt(attrs, "Value");
        }
    }

    @Override
    public void onEndElement(String name)
    {
        super.onEndElement(name);
        if (name.equalsIgnoreCase("PluginDevice"))
        {
            // A plug-in device without a VST unique id can't be found again and is left out.
            if (uniqueId != null)
            {
                presets.add(getFactory().createVst2DevicePreset(pluginName, uniqueId.intValue(), programNumber));
            }
            pluginName = null;
            uniqueId = null;
            programNumber = 0;
        }
    }

    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        for (PluginPreset preset : presets)
        {
            devices.add(preset.createDeviceInstance());
        }
    }

    /**
     * The devices made from the list, in file order.
     */
    public Stream<PluginDevice> streamDevices()
    {
        return devices.stream();
    }

    private final List<PluginPreset> presets = new ArrayList<>();
    private final List<PluginDevice> devices = new ArrayList<>();
    private String pluginName;
    private Integer uniqueId;
    private int programNumber;
}
