/*
 * Parses one branch of an audio effect rack from the Live set XML by pushing child elements for
 * its name, device list and mixer onto the handler. connectTo later copies the parsed mixer
 * settings and devices into a target chain.
 */
package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.component.Chain;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

public class AudioEffectBranch extends XmlElement
{
    public AudioEffectBranch(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        // Element paths are compared exactly here, including case.
        if (name.equals("Name"))
        {
            this.name = new Name(getHandler());
            getHandler().pushElement(this.name);
        }
        else if (name.equals("DeviceChain/AudioToAudioDeviceChain/Devices"))
        {
            devices = new Devices(getHandler());
            getHandler().pushElement(devices);
        }
        else if (name.equals("MixerDevice"))
        {
            mixer = new MixerDevice(getHandler());
            getHandler().pushElement(mixer);
        }
    }

    /**
     * Both MixerDevice and Devices must have been parsed, since both are dereferenced. Devices are
     * appended in their stream order.
     */
    public void connectTo(Chain chain)
    {
        mixer.applyTo(chain.getMixer());
        getDevices().streamDevices().forEachOrdered(chain.getDeviceChain()::addDevice);
    }

    public Devices getDevices()
    {
        return devices;
    }

    private Name name;
    private Devices devices;
    private MixerDevice mixer;
}
