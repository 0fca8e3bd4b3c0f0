/*
 * Wraps a file handle together with the kind of contents it reports, and picks a specialised clip
 * for each kind through ClipFactory. create tests the contents in a fixed order and the first
 * match wins; anything unmatched becomes a plain Clip2. toStringArray turns a list of clips back
 * into the string forms of their handles.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.base.io.FileHandle;

import java.io.IOException;
import java.util.List;

import unnamed.AudioFileContents;
import unnamed.ClipFactory;
import unnamed.CoreDevice;
import unnamed.EmbeddedContents;
import unnamed.FileContents;
import unnamed.ImageContents;
import unnamed.MidiContents;
import unnamed.MultisampleContents;
import unnamed.PluginContents;
import unnamed.PresetContents;
import unnamed.ProjectContents;
import unnamed.SampleContents;
import unnamed.TextContents;
import unnamed.WavetableContents;

public class Clip2
{
    private final FileHandle input;
    private final FileContents type;

    public static Clip2 create(final FileHandle input) throws IOException
    {
        FileContents type = input.getContents();
        if (type instanceof TextContents)
        {
            return ClipFactory.forText(input);
        }
        else if (type instanceof AudioFileContents)
        {
            return ClipFactory.forAudio(input);
        }
        else if (type instanceof MidiContents)
        {
            return ClipFactory.forMidi(input);
        }
        else if (type instanceof CoreDevice
                || type instanceof PluginContents
                || type instanceof PresetContents
                || type instanceof ProjectContents)
        {
            return ClipFactory.forCore(input);
        }
        else if (type instanceof SampleContents)
        {
            return ClipFactory.forSample(input);
        }
        else if (type instanceof MultisampleContents)
        {
            return ClipFactory.forMultisample(input);
        }
        else if (type instanceof WavetableContents)
        {
            return ClipFactory.forWavetable(input);
        }
        else if (type instanceof ImageContents)
        {
            return ClipFactory.forImage(input);
        }
        else if (EmbeddedContents.isPacked(type) || EmbeddedContents.isLinked(type))
        {
            // The cast throws ClassCastException if the contents pass one of these checks without
            // being EmbeddedContents.
            return ClipFactory.forEmbedded(input, (EmbeddedContents) type);
        }
        else
        {
            return new Clip2(input);
        }

    }

    public static String[] toStringArray(final List<Clip2> clips)
    {
        // The array has one slot per clip, filled in list order; an empty list gives an empty
        // array.
        String[] paths = new String[clips.size()];
        int index = 0;
        for (Clip2 clip : clips)
        {
            paths[index++] = clip.getInput().toString();
        }
        return paths;
    }

    public Clip2(final FileHandle input)
    {
        this.input = input;
        // The contents are read again from the handle here, so a clip made by create and one made
        // directly both hold what the handle returns at construction.
        this.type = input.getContents();
    }

    public FileHandle getInput()
    {
        return input;
    }

    public FileContents getType()
    {
        return type;
    }

    public boolean isAvailable()
    {
        return true;
    }
}
