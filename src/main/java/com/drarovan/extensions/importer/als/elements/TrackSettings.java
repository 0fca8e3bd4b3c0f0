package com.drarovan.extensions.importer.als.elements;

/**
 * Settings read from a track's sequencer that are applied once the track is complete.
 */
class TrackSettings
{
    /**
     * The monitoring choice as stored in the set: 0 in, 1 auto, 2 off.
     */
    int getMonitorMode()
    {
        return monitorMode;
    }

    void setMonitorMode(int monitorMode)
    {
        this.monitorMode = monitorMode;
    }

    private int monitorMode = 1;
}
