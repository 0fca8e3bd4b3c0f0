package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A launcher slot of a track.
 */
public interface ClipSlot extends DocumentObject
{
    Clip getClip();

    void setClip(Clip clip);

    void setHasStopButton(boolean set);

    boolean hasStopButton();
}
