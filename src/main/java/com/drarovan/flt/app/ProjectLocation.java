package com.drarovan.flt.app;

import java.io.File;

import unnamed.ObservableHolder;

/**
 * The directory that the application's project lives in, as the base of the paths the settings
 * hold relative to it; its listeners are told when it moves.
 */
public class ProjectLocation extends ObservableHolder
{
    public ProjectLocation(final File directory)
    {
        super(directory);
    }

    public File getDirectory()
    {
        return (File) getValue();
    }

    public void setDirectory(final File directory)
    {
        setValue(directory);
    }
}
