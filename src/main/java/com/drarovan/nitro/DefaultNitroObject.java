package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.CachedValue;
import unnamed.ParameterValue;
import unnamed.StandaloneObject;

public class DefaultNitroObject extends Hog implements StandaloneObject
{
    /**
     * Construction, defaults and finishCreation run in this order before the test-suite state
     * check.
     */
    public static DefaultNitroObject create ()
    {
        final DefaultNitroObject instance = new DefaultNitroObject ();
        instance.initialize ();
        instance.finishCreation ();
        assert NitroTestSuite.checkTest (instance.getState ());
        return instance;
    }


    protected DefaultNitroObject ()
    {
        super ();
    }


    final protected void initialize ()
    {
        initDefaults ();
    }

    /**
     * A new test case runs one block, with no name, cache entry or buffers.
     */
    protected void initDefaults ()
    {
        name = "";
        numBlocks = 1;
        cacheEntry = null;
        audioIn = new ArrayList ();
        audioOut = new ArrayList ();
        eventIn = new ArrayList ();
        eventOut = new ArrayList ();
    }


    public String getName ()
    {
        return name;
    }


    public void setName (final String value)
    {
        applyName (value);
    }


    /**
     * Stores the value and tells the listeners, only when it differs.
     */
    protected void applyName (final String value)
    {
        if (! value.equals (name))
        {
            name = value;
            notifyChanged ();
        }
    }


    public int getNumBlocks ()
    {
        return numBlocks;
    }


    public void setNumBlocks (final int value)
    {
        applyNumBlocks (value);
    }


    protected void applyNumBlocks (final int value)
    {
        if (value != numBlocks)
        {
            numBlocks = value;
            notifyChanged ();
        }
    }


    /**
     * The compiled program the test runs.
     */
    public CachedValue getCacheEntry ()
    {
        return cacheEntry;
    }


    public void setCacheEntry (final CachedValue value)
    {
        applyCacheEntry (value);
    }


    protected void applyCacheEntry (final CachedValue value)
    {
        if (value != cacheEntry)
        {
            cacheEntry = value;
            notifyChanged ();
        }
    }


    /**
     * The listener bound to the cache entry field.
     */
    public ParameterValue getCacheEntryParameter ()
    {
        return cacheEntryParameter;
    }


    public void setCacheEntry (final ParameterValue parameter)
    {
        applyCacheEntry (parameter);
    }


    protected void applyCacheEntry (final ParameterValue parameter)
    {
        cacheEntryParameter = parameter;
    }


    public List getAudioIn ()
    {
        return audioIn;
    }


    public ModelObject getAudioIn (final int index)
    {
        return (ModelObject) audioIn.get (index);
    }


    public int getAudioInCount ()
    {
        return audioIn.size ();
    }


    public int indexOfAudioIn (final Object item)
    {
        return audioIn.indexOf (item);
    }


    public void addAudioIn (final Object item)
    {
        audioIn.add (item);
        notifyChanged ();
    }


    public void removeAudioIn (final Object item)
    {
        if (audioIn.remove (item))
            notifyChanged ();
    }


    public void clearAudioIn ()
    {
        if (! audioIn.isEmpty ())
        {
            audioIn.clear ();
            notifyChanged ();
        }
    }


    /**
     * Puts the item at the index, in place of the one there.
     */
    public void setAudioIn (final Object item, final int index)
    {
        audioIn.set (index, item);
        notifyChanged ();
    }


    /**
     * Puts the item at the index: with forward it is inserted before the one there, otherwise it
     * takes its place.
     */
    public void setAudioIn (final Object item, final int index, final boolean forward)
    {
        if (forward)
        {
            audioIn.add (index, item);
            notifyChanged ();
        }
        else
        {
            setAudioIn (item, index);
        }
    }


    public List getAudioOut ()
    {
        return audioOut;
    }


    public ModelObject getAudioOut (final int index)
    {
        return (ModelObject) audioOut.get (index);
    }


    public int getAudioOutCount ()
    {
        return audioOut.size ();
    }


    public int indexOfAudioOut (final Object item)
    {
        return audioOut.indexOf (item);
    }


    public void addAudioOut (final Object item)
    {
        audioOut.add (item);
        notifyChanged ();
    }


    public void removeAudioOut (final Object item)
    {
        if (audioOut.remove (item))
            notifyChanged ();
    }


    public void clearAudioOut ()
    {
        if (! audioOut.isEmpty ())
        {
            audioOut.clear ();
            notifyChanged ();
        }
    }


    /**
     * Puts the item at the index, in place of the one there.
     */
    public void setAudioOut (final Object item, final int index)
    {
        audioOut.set (index, item);
        notifyChanged ();
    }


    /**
     * Puts the item at the index: with forward it is inserted before the one there, otherwise it
     * takes its place.
     */
    public void setAudioOut (final Object item, final int index, final boolean forward)
    {
        if (forward)
        {
            audioOut.add (index, item);
            notifyChanged ();
        }
        else
        {
            setAudioOut (item, index);
        }
    }


    public List getEventIn ()
    {
        return eventIn;
    }


    public ModelObject getEventIn (final int index)
    {
        return (ModelObject) eventIn.get (index);
    }


    public int getEventInCount ()
    {
        return eventIn.size ();
    }


    public int indexOfEventIn (final Object item)
    {
        return eventIn.indexOf (item);
    }


    public void addEventIn (final Object item)
    {
        eventIn.add (item);
        notifyChanged ();
    }


    public void removeEventIn (final Object item)
    {
        if (eventIn.remove (item))
            notifyChanged ();
    }


    public void clearEventIn ()
    {
        if (! eventIn.isEmpty ())
        {
            eventIn.clear ();
            notifyChanged ();
        }
    }


    /**
     * Puts the item at the index, in place of the one there.
     */
    public void setEventIn (final Object item, final int index)
    {
        eventIn.set (index, item);
        notifyChanged ();
    }


    /**
     * Puts the item at the index: with forward it is inserted before the one there, otherwise it
     * takes its place.
     */
    public void setEventIn (final Object item, final int index, final boolean forward)
    {
        if (forward)
        {
            eventIn.add (index, item);
            notifyChanged ();
        }
        else
        {
            setEventIn (item, index);
        }
    }


    public List getEventOut ()
    {
        return eventOut;
    }


    public ModelObject getEventOut (final int index)
    {
        return (ModelObject) eventOut.get (index);
    }


    public int getEventOutCount ()
    {
        return eventOut.size ();
    }


    public int indexOfEventOut (final Object item)
    {
        return eventOut.indexOf (item);
    }


    public void addEventOut (final Object item)
    {
        eventOut.add (item);
        notifyChanged ();
    }


    public void removeEventOut (final Object item)
    {
        if (eventOut.remove (item))
            notifyChanged ();
    }


    public void clearEventOut ()
    {
        if (! eventOut.isEmpty ())
        {
            eventOut.clear ();
            notifyChanged ();
        }
    }


    /**
     * Puts the item at the index, in place of the one there.
     */
    public void setEventOut (final Object item, final int index)
    {
        eventOut.set (index, item);
        notifyChanged ();
    }


    /**
     * Puts the item at the index: with forward it is inserted before the one there, otherwise it
     * takes its place.
     */
    public void setEventOut (final Object item, final int index, final boolean forward)
    {
        if (forward)
        {
            eventOut.add (index, item);
            notifyChanged ();
        }
        else
        {
            setEventOut (item, index);
        }
    }


    String name = "";
    int numBlocks = 1;
    CachedValue cacheEntry;
    List audioIn = new ArrayList ();
    List audioOut = new ArrayList ();
    List eventIn = new ArrayList ();
    List eventOut = new ArrayList ();
    private ParameterValue cacheEntryParameter;
}
