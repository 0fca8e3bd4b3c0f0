/*
 * Keeps the EffectiveName value of a name element until a caller reads it; it stays null if that
 * tag never appears.
 */
package com.drarovan.extensions.importer.als.elements;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The name of a track or chain, as shown (EffectiveName).
 */
public class Name extends XmlElement
{
    public Name(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("EffectiveName"))
        {
            // Tag names match ignoring case, and a later EffectiveName replaces an earlier one.
            effectiveName = attrs.getValue("Value");
        }
    }

    public String getEffectiveName()
    {
        return effectiveName;
    }

    private String effectiveName;
}
