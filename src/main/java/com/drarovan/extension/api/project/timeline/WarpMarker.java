package com.drarovan.extension.api.project.timeline;

/**
 * Ties a time in a sample (seconds) to a time in the project (beats).
 */
public interface WarpMarker
{
    double getSeconds();

    double getBeatTime();
}
