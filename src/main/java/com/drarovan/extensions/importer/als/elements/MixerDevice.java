package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.mixer.Mixer;
import com.drarovan.extension.api.project.parameter.AutomationEvents;
import com.drarovan.extension.api.project.parameter.Unit;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The mixer of a chain: volume (a linear gain, 1 for 0 dB), pan (-1 to 1) and whether the chain
 * is heard (Speaker). The values are kept until applyTo is given the project mixer.
 */
public class MixerDevice extends XmlElement
{
    public MixerDevice(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("Volume/Manual"))
        {
            volume = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Pan/Manual"))
        {
            pan = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Speaker/Manual"))
        {
            speaker = readBoolean(attrs, "Value");
        }
    }

    /**
     * Sets volume and pan, and mutes the mixer when the chain isn't heard (a single automation
     * point sets a fixed value).
     */
    public void applyTo(Mixer mixer)
    {
        mixer.getVolume().setValue(20 * Math.log10(volume), Unit.DECIBEL);
        mixer.getPan().setValue(pan, Unit.NONE);
        final AutomationEvents mute = getFactory().createBooleanAutomationEvents();
        mute.addPoint(0, !speaker);
        mixer.getMute().setAutomation(mute);
    }

    private double volume = 1;
    private double pan;
    private boolean speaker = true;
}
