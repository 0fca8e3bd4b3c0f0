package com.drarovan.extensions.importer.als.elements;

import com.drarovan.extension.api.project.file.SampleReference;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import unnamed.LiveSetXmlHandler;

/**
 * The sample an audio clip plays: its file (absolute path, or relative to the set) and its length.
 */
public class SampleRef extends XmlElement
{
    public SampleRef(LiveSetXmlHandler ash)
    {
        super(ash);
    }

    @Override
    public void onStartElement(String name, Attributes attrs) throws IOException
    {
        super.onStartElement(name, attrs);
        if (name.equalsIgnoreCase("FileRef/Path"))
        {
            path = attrs.getValue("Value");
        }
        else if (name.equalsIgnoreCase("FileRef/RelativePath"))
        {
            relativePath = attrs.getValue("Value");
        }
        else if (name.equalsIgnoreCase("DefaultDuration"))
        {
            frames = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("DefaultSampleRate"))
        {
            sampleRate = readDouble(attrs, "Value");
        }
        else if (name.equalsIgnoreCase("Onsets/Onset"))
        {
            onsets.add(readDouble(attrs, "Time"));
        }
    }

    /**
     * A reference to the file when it is found at its path or beside the set; null otherwise.
     */
    public SampleReference getSampleReference() throws IOException
    {
        File file = path != null && !path.isEmpty() ? new File(path) : null;
        if ((file == null || !file.isFile()) && relativePath != null && !relativePath.isEmpty())
        {
            file = new File(getHandler().getBaseDirectory(), relativePath);
        }
        return file != null && file.isFile() ? getFactory().createSampleReferenceForLocalFile(file) : null;
    }

    public boolean hasDuration()
    {
        return frames > 0 && sampleRate > 0;
    }

    /**
     * Length of the sample in seconds.
     */
    public double getDuration()
    {
        return frames / sampleRate;
    }

    /**
     * Onset times in seconds, or null when the set holds none.
     */
    public double[] getOnsets()
    {
        if (onsets.isEmpty())
        {
            return null;
        }
        final double[] result = new double[onsets.size()];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = onsets.get(i);
        }
        return result;
    }

    private String path;
    private String relativePath;
    private double frames;
    private double sampleRate;
    private final List<Double> onsets = new ArrayList<>();
}
