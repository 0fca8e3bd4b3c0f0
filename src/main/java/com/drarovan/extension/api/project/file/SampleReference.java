package com.drarovan.extension.api.project.file;

import com.drarovan.extension.api.project.DocumentObject;

import java.io.File;

/**
 * Points at an audio file a project uses, with what is known of its format.
 */
public interface SampleReference extends DocumentObject
{
    /**
     * The file on this machine, or null when it is only known by a path of another machine.
     */
    File getLocalFile();

    double getDurationInSeconds();

    int getSampleRate();

    int getChannelCount();
}
