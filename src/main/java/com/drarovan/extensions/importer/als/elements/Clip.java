/*
 * Reads a clip element into the project clip it is given. The title is set as soon as the Name tag
 * is seen, while CurrentStart and CurrentEnd are kept until the element closes, when their
 * difference becomes the clip's duration.
 */
package com.drarovan.extensions.importer.als.elements;

import java.io.IOException;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * A clip of a track's sequencer, read into a project clip: its name and the span it plays
 * (CurrentStart to CurrentEnd, in beats).
 */
public class Clip extends XmlElement
{
    public Clip(LiveSetXmlHandler ash, com.drarovan.extension.api.project.timeline.Clip parent)
    {
        super(ash);
        this.clip = parent;
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("CurrentStart"))
        {
            start = readTime(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("CurrentEnd"))
        {
            end = readTime(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Name"))
        {
            clip.setTitle(attrs.getValue("Value"));
        }
    }

    @Override
    public void onClose() throws IOException
    {
        super.onClose();
        // Duration is end minus start, so a clip spanning 4 to 12 beats lasts 8; a tag that never
        // appears leaves its field at 0.
        clip.setDuration(end - start);
    }

    public com.drarovan.extension.api.project.timeline.Clip getClip()
    {
        return clip;
    }

    private final com.drarovan.extension.api.project.timeline.Clip clip;
    private double start;
    private double end;
}
