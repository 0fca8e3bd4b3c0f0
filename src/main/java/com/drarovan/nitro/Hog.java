package com.drarovan.nitro;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the Nitro test objects: a model object with a tag, marked finished once its creation
 * is complete.
 */
public abstract class Hog extends ModelObject
{
    protected Hog ()
    {
        super ();
    }


    public int getTag ()
    {
        return tag;
    }


    public void setTag (final int tag)
    {
        this.tag = tag;
    }


    /**
     * Marks the creation of the object as complete.
     */
    protected void finishCreation ()
    {
        creationFinished = true;
    }


    public boolean isCreationFinished ()
    {
        return creationFinished;
    }


    private int tag;
    private boolean creationFinished = false;
}
